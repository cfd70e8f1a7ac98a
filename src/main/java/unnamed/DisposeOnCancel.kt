/*
 * Cancel handler that disposes the wrapped handle on cancellation; invoke casts its argument to
 * Throwable? and delegates to onCancel.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

class DisposeOnCancel(val disposable: DisposableHandle) : CancelHandler() {
    override fun onCancel(e: Throwable?) {
        disposable.dispose()
    }

    override fun invoke(t: Any?) {
        onCancel(t as Throwable?)
    }

    override fun toString() = "DisposeOnCancel[$disposable]"
}
