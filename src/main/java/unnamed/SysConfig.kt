package unnamed

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.solneto.xbqcore.constants.SysConfigEnum
import com.solneto.xbqcore.net.common.vo.LoginVO

/** The server's config values and the saved login record, kept in the app's preferences. */
object SysConfig {
    private const val LOGIN_KEY = "login_vo"
    private val store get() = Utils.getApp().getSharedPreferences("sys_config", Context.MODE_PRIVATE)

    fun saveConfigs(configs: Map<String, String>) {
        store.edit().apply { configs.forEach { (key, value) -> putString(key, value) } }.apply()
    }

    fun getString(key: SysConfigEnum): String = store.getString(key.name, "")!!

    fun getAll(): Map<String, *> = store.all

    fun isLoggedIn(): Boolean = store.contains(LOGIN_KEY)

    /** The saved login record, or an empty one when nobody has logged in. */
    fun getLoginVO(): LoginVO =
        PublicUtils.gson.fromJson(store.getString(LOGIN_KEY, "{}"), LoginVO::class.java)

    fun saveLoginVO(loginVO: LoginVO) {
        store.edit().putString(LOGIN_KEY, PublicUtils.gson.toJson(loginVO)).apply()
    }

    fun getUserId(): Long = getLoginVO().userId
}
