package unnamed

/** Coroutines' internal CancelHandler: a completion handler that hands the cause to [onCancel]. */
abstract class CancelHandler : (Any?) -> Unit {
    abstract fun onCancel(e: Throwable?)
}

/** Coroutines' internal LockFreeLinkedListNode, the node a [RemovedMarker] wraps. */
open class LockFreeLinkedListNode

// Internal or unidentified types: only what Subscriber, NoOpLambda and DispatchLambda need.
interface lh2
interface vm1
interface v92
class _e(@JvmField val `this$0`: h82)

fun interface h82 {
    fun g(value: v92, flag: Boolean): Any?

    companion object {
        fun g(owner: h82, value: v92, flag: Boolean) = owner.g(value, flag)
    }
}
