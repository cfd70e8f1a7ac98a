/*
 * Adds JPush startup with debug mode off, and the app's Koin modules, after the base class has run
 * its own SDK and DI setup.
 */
package com.solneto.wordeditor

import cn.jpush.android.api.JPushInterface
import org.koin.core.Koin
import unnamed.AppModules
import unnamed.BaseApp

class MyApp : BaseApp() {
    override fun initSdks(app: BaseApp) {
        super.initSdks(app)

        JPushInterface.setDebugMode(false)
        JPushInterface.init(app)
    }

    override fun configureDi(koin: Koin) {
        super.configureDi(koin)
        koin.loadModules(AppModules.getModules())
    }
}
