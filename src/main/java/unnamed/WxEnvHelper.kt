package unnamed

import android.content.Context
import android.content.pm.PackageManager

/** Checks the WeChat setup of the app that [context] belongs to. */
class WxEnvHelper(val context: Context) {
    /** WeChat hands pay results to "<package>.wxapi.WXPayEntryActivity": the class must exist and be declared. */
    fun checkPayEnv(): String {
        val className = "${context.packageName}.wxapi.WXPayEntryActivity"
        return try {
            Class.forName(className)
            val activities = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities
            if (activities.orEmpty().any { it.name == className }) "微信支付环境已配置好" else "Manifest中没有配置WXPayEntryActivity"
        } catch (e: ClassNotFoundException) {
            "没有添加WXPayEntryActivity类"
        }
    }
}
