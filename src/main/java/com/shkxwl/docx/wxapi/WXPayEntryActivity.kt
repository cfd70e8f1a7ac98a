/*
 * Receives WeChat pay callbacks. onCreate, or onNewIntent when the activity is reused, hands the
 * intent to the IWXAPI, which calls back onResp. A pay response becomes a WxPayResultEvent on the
 * default EventBus, and each onResp closes the activity.
 */
package com.shkxwl.docx.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.solneto.xbqcore.constants.SysConfigEnum
import com.solneto.xbqcore.pay.WxPayResultEvent
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus
import unnamed.SysConfig

/**
 * WeChat hands its pay answer only to "<package>.wxapi.WXPayEntryActivity". The answer goes on to
 * WxPayUtils.onPayResult as a WxPayResultEvent, with the order number sent in extData.
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {
    private lateinit var api: IWXAPI

    /**
     * api is built with the app id from SysConfig before handleIntent runs, so onNewIntent can
     * reuse it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, SysConfig.getString(SysConfigEnum.WX_APPID))
        api.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes getIntent return this newer intent.
        setIntent(intent)
        api.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
    }

    override fun onResp(resp: BaseResp) {
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Success means errCode 0. The cast holds because only pay-type responses reach this
            // line.
            EventBus.getDefault().post(WxPayResultEvent(resp.errCode == 0, (resp as PayResp).extData))
        }
        finish()
    }
}
