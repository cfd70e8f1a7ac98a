package unnamed

/** Coroutines' internal CancelHandler: a completion handler that hands the cause to [onCancel]. */
abstract class CancelHandler : (Any?) -> Unit {
    abstract fun onCancel(e: Throwable?)
}

// Internal or unidentified types: only what RemovedMarker, Subscriber, NoOpLambda and DispatchLambda need.
open class fi2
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
