package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.solneto.xbqcore.net.base.BaseDto
import com.solneto.xbqcore.net.common.CommonApi
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get

object LaunchHelper {
    /** Loads the server's configs into [SysConfig] and [AdConfig], then runs [block] on the main thread, even when the request fails, but not once the activity is destroyed. */
    fun runWhenReady(activity: ComponentActivity, block: () -> Unit) {
        val api = activity.get<CommonApi>()
        activity.lifecycleScope.launch {
            runCatching { api.configs(BaseDto()) }.getOrNull()?.takeIf { it.success() }?.data?.let {
                SysConfig.saveConfigs(it)
                AdConfig.parseAdConfig(it)
            }
            ensureActive()
            block()
        }
    }
}
