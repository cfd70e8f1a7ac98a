/*
 * Singleton one-argument function that ignores its vm1 argument and returns null.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public object NoOpLambda : Lambda<Any?>(1), Function1<vm1, Any?> {
    override fun invoke(p1: vm1): Any? {
        return null
    }
}
