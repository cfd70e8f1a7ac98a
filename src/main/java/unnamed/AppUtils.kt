/*
 * Static wrappers, marked @JvmStatic so Java can call them as AppUtils.method(); each forwards its
 * arguments to one utilcode call.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ResourceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils

/** The app's helpers over blankj utilcode. */
object AppUtils {
    @JvmStatic
    fun startActivity(clz: Class<out Activity>) {
        ActivityUtils.startActivity(clz)
    }

    @JvmStatic
    fun appContext(): Context = Utils.getApp()

    @JvmStatic
    fun copyAsset(assetPath: String, destPath: String): Boolean = ResourceUtils.copyFileFromAssets(assetPath, destPath)

    /**
     * Fully qualified because utilcode's AppUtils shares this object's name.
     */
    @JvmStatic
    fun isAppInstalled(pkg: String): Boolean = com.blankj.utilcode.util.AppUtils.isAppInstalled(pkg)

    @JvmStatic
    fun isEmpty(s: String?): Boolean = StringUtils.isEmpty(s)
}
