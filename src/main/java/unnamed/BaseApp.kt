package unnamed

import android.app.Application
import com.blankj.utilcode.util.Utils
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin

/** Starts the SDKs and Koin, and tracks the started activities in [ActivityStack]. */
open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        // utilcode's own start-up provider is in its library manifest, which this build does not merge
        Utils.init(this)
        registerActivityLifecycleCallbacks(ActivityStack.instance)
        initSdks(this)
        configureDi(startKoin { androidContext(this@BaseApp) }.koin)
    }

    open fun initSdks(app: BaseApp) {
    }

    open fun configureDi(koin: Koin) {
    }
}
