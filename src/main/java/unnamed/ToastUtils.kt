/*
 * Every public overload shows its message through the app context, so callers need no activity;
 * string resource IDs are resolved before the toast is shown.
 */
package unnamed

import android.widget.Toast
import androidx.annotation.StringRes
import com.blankj.utilcode.util.Utils

/** Toasts on the app context; every form goes through [toast]. */
object ToastUtils {
    private fun toast(text: CharSequence, duration: Int) {
        Toast.makeText(Utils.getApp(), text, duration).show()
    }

    @JvmStatic
    fun show(@StringRes resId: Int) = toast(Utils.getApp().getString(resId), Toast.LENGTH_SHORT)

    @JvmStatic
    fun show(text: String, duration: Int) = toast(text, duration)

    @JvmStatic
    fun showShort(text: String) = toast(text, Toast.LENGTH_SHORT)

    /**
     * Same as show(resId): both use the short duration.
     */
    @JvmStatic
    fun showShort(@StringRes resId: Int) = show(resId)

    @JvmStatic
    fun showToast(text: String) = showShort(text)
}
