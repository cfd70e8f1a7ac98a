package unnamed

import android.app.Activity
import android.graphics.Rect
import android.view.Window
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import kotlin.math.abs

object WindowUtils {
    /** The height the soft keyboard covers, 0 when no more than the system bars is hidden. */
    fun getInvisibleHeight(window: Window): Int {
        val decor = window.decorView
        val frame = Rect().also { decor.getWindowVisibleDisplayFrame(it) }
        val hidden = abs(decor.bottom - frame.bottom)
        return if (hidden <= BarUtils.getNavBarHeight() + BarUtils.getStatusBarHeight()) 0 else hidden
    }

    fun hideSoftInput(activity: Activity) = KeyboardUtils.hideSoftInput(activity)

    fun toggleSoftInput() = KeyboardUtils.toggleSoftInput()
}
