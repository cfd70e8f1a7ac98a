package unnamed

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** Starts the SDKs and Koin, and tracks the started activities in [ActivityStack]. */
open class BaseApp : Application() {
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(ActivityStack.instance)
        initSdks(this)
        configureDi(startKoin { androidContext(this@BaseApp) }.koin)
    }

    open fun initSdks(app: BaseApp) {
    }

    open fun configureDi(app: DiApplication) {
    }
}
