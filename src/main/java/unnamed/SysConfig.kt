package unnamed

import com.blankj.utilcode.util.SPUtils
import com.solneto.xbqcore.constants.SysConfigEnum
import com.solneto.xbqcore.net.common.vo.LoginVO

/** The server's config values and the saved login record, kept in the app's preferences. */
object SysConfig {
    private const val LOGIN_KEY = "login_vo"
    private val store get() = SPUtils.getInstance("sys_config")

    fun saveConfigs(configs: Map<String, String>) {
        configs.forEach { (key, value) -> store.put(key, value) }
    }

    fun getString(key: SysConfigEnum): String = store.getString(key.name, "")

    fun getAll(): Map<String, *> = store.all

    fun isLoggedIn(): Boolean = store.contains(LOGIN_KEY)

    /** The saved login record, or an empty one when nobody has logged in. */
    fun getLoginVO(): LoginVO =
        PublicUtils.gson.fromJson(store.getString(LOGIN_KEY, "{}"), LoginVO::class.java)

    fun saveLoginVO(loginVO: LoginVO) {
        store.put(LOGIN_KEY, PublicUtils.gson.toJson(loginVO))
    }

    fun getUserId(): Long = getLoginVO().userId
}
