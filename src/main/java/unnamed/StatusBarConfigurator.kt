package unnamed

import android.app.Activity
import com.gyf.immersionbar.ImmersionBar

/** Collects the status-bar settings of a screen and hands them on to ImmersionBar in [init]. */
class StatusBarConfigurator private constructor(val activity: Activity) {
    class BarParams {
        var statusBarColor = 0
        var fitsSystemWindows = false
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = StatusBarConfigurator(activity)

        /** ImmersionBar's flag for a content view that leaves room for the system bars. */
        const val FITS_SYSTEM_WINDOWS = 4
    }

    val barParams = BarParams()
    var fitsMode = 0
    private var statusBarViewId = 0

    fun statusBarView(viewId: Int) = apply { statusBarViewId = viewId }

    fun init() {
        val params = barParams
        val fits = params.fitsSystemWindows && fitsMode == FITS_SYSTEM_WINDOWS
        ImmersionBar.with(activity).apply {
            if (statusBarViewId != 0) statusBarView(statusBarViewId)
            if (params.statusBarColor != 0) statusBarColorInt(params.statusBarColor)
            fitsSystemWindows(fits)
        }.init()
    }

    /** ImmersionBar 3 releases its state with the activity, so there is nothing left to free. */
    fun destroy() {
    }
}
