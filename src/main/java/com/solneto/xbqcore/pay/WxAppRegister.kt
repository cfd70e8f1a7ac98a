/*
 * Registers the app with WeChat each time this receiver gets a broadcast, using the WeChat app ID
 * stored in SysConfig.
 */
package com.solneto.xbqcore.pay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqcore.constants.SysConfigEnum
import unnamed.SysConfig

class WxAppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // 将该app注册到微信
        val appId = SysConfig.getString(SysConfigEnum.WX_APPID)
        // With an empty configured ID nothing is registered.
        if(appId.isNotEmpty())
            // The API is created without an app ID; the ID goes to registerApp instead.
            WXAPIFactory.createWXAPI(context, null).apply {
                registerApp(appId)
            }
    }
}
