package com.solneto.wordeditor

import cn.jpush.android.api.JPushInterface
import unnamed.AppModules
import unnamed.BaseApp
import unnamed.DiApplication

class MyApp : BaseApp() {
    override fun initSdks(app: BaseApp) {
        super.initSdks(app)

        // The push SDK starts once at app start with debug logging off. Registering the alias
        // happens later, in MainActivity.
        JPushInterface.setDebugMode(false)
        JPushInterface.init(app)
    }

    override fun configureDi(app: DiApplication) {
        super.configureDi(app)
        app.loadModules(AppModules.getModules())
    }
}
