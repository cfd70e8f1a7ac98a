package unnamed

import android.os.Handler
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.Callable
import java.util.concurrent.Delayed
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.FutureTask
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

// The types CompatHelper names.

/** Runs its tasks one at a time, in the order given, on one background thread. */
class SerialExecutor : Executor by Executors.newSingleThreadExecutor() {
    companion object {
        @JvmField
        var instance: SerialExecutor? = null
    }
}

object SchedulerHolder {
    @JvmField
    var instance: ScheduledExecutorService? = null
}

/** Runs tasks on [handler]'s looper, at once or after a delay; it lives as long as the looper. */
class HandlerScheduledExecutor(private val handler: Handler) : AbstractExecutorService(), ScheduledExecutorService {
    override fun execute(command: Runnable) {
        if (!handler.post(command)) throw RejectedExecutionException("$handler is shutting down")
    }

    override fun schedule(command: Runnable, delay: Long, unit: TimeUnit): ScheduledFuture<*> =
        schedule(Executors.callable(command), delay, unit)

    override fun <V> schedule(callable: Callable<V>, delay: Long, unit: TimeUnit): ScheduledFuture<V> {
        val runAt = SystemClock.uptimeMillis() + unit.toMillis(delay)
        // a cancelled task stays posted but no longer runs
        val task = object : FutureTask<V>(callable), ScheduledFuture<V> {
            override fun getDelay(u: TimeUnit) = u.convert(runAt - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS)
            override fun compareTo(other: Delayed) = getDelay(TimeUnit.MILLISECONDS).compareTo(other.getDelay(TimeUnit.MILLISECONDS))
        }
        if (!handler.postAtTime(task, runAt)) throw RejectedExecutionException("$handler is shutting down")
        return task
    }

    override fun scheduleAtFixedRate(command: Runnable, initialDelay: Long, period: Long, unit: TimeUnit): ScheduledFuture<*> =
        throw UnsupportedOperationException("$javaClass does not run repeating tasks")

    override fun scheduleWithFixedDelay(command: Runnable, initialDelay: Long, delay: Long, unit: TimeUnit): ScheduledFuture<*> =
        throw UnsupportedOperationException("$javaClass does not run repeating tasks")

    override fun shutdown() = throw UnsupportedOperationException("$javaClass cannot be shut down; quit its looper")
    override fun shutdownNow(): List<Runnable> = shutdown()
    override fun isShutdown() = false
    override fun isTerminated() = false
    override fun awaitTermination(timeout: Long, unit: TimeUnit): Boolean = shutdown()
}

/** A view that has a hint to give to the editors inside it. */
interface HintProvider {
    fun getHint(): CharSequence?
}

/** Tooltip before API 26: long click or hover on [anchor] shows [text] in a toast. */
class TooltipHandler(@JvmField val anchor: View, private val text: CharSequence) :
    View.OnLongClickListener, View.OnHoverListener {
    private var toast: Toast? = null

    init {
        anchor.setOnLongClickListener(this)
        anchor.setOnHoverListener(this)
        anchor.isLongClickable = true
    }

    override fun onLongClick(v: View): Boolean {
        longClickPopup?.hide()
        longClickPopup = this
        show()
        return true
    }

    override fun onHover(v: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_HOVER_ENTER) setCurrent(this)
        else if (event.action == MotionEvent.ACTION_HOVER_EXIT) setCurrent(null)
        return false
    }

    private fun show() {
        toast = Toast.makeText(anchor.context, text, Toast.LENGTH_SHORT).apply { show() }
    }

    fun hide() {
        toast?.cancel()
        toast = null
        if (longClickPopup === this) longClickPopup = null
    }

    companion object {
        @JvmField
        var hoverPopup: TooltipHandler? = null

        @JvmField
        var longClickPopup: TooltipHandler? = null

        /** Makes [handler] the hovered tooltip, hiding the one shown before. */
        @JvmStatic
        fun setCurrent(handler: TooltipHandler?) {
            hoverPopup?.hide()
            hoverPopup = handler
            handler?.show()
        }
    }
}

/** An ordered list of interceptors. */
interface InterceptorChain {
    val interceptors: List<ChainInterceptor>
}

interface ChainInterceptor {
    /** The default interceptor, which changes nothing. */
    class InterceptorFactory : ChainInterceptor
}

class ListInterceptorChain(override val interceptors: List<ChainInterceptor>) : InterceptorChain
