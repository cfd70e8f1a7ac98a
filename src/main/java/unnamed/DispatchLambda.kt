/*
 * One-argument function that forwards each v92 to h82.g with false.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DispatchLambda(@JvmField val outer: _e) : Lambda<Any?>(1),
    Function1<v92, Any?> {
    override fun invoke(p1: v92): Any? {
        return h82.g(outer.`this$0`, p1, false)
    }
}
