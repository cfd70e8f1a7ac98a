/*
 * Drives WeChat in-app payment for a product under a lifecycle owner. On ON_CREATE it builds the
 * WeChat API, registers the app and subscribes to EventBus; on ON_DESTROY it unsubscribes.
 * confirmCommonProductOrder has the server confirm an order, turns the returned payment JSON into
 * a PayReq and hands it to WeChat. A successful WxPayResultEvent then starts OrderStatusFetcher
 * polling for that order with the callback set through setPaySuccessCallback. registToWx must run
 * before a payment is confirmed, because api is assigned only there.
 */
package com.solneto.xbqcore.pay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.shkxwl.docx.R
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.solneto.xbqcore.constants.PayTypeEnum
import com.solneto.xbqcore.constants.SysConfigEnum
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto
import com.solneto.xbqcore.net.common.vo.ProductVO
import unnamed.AppUtils
import unnamed.PublicUtils
import unnamed.SysConfig
import unnamed.ToastUtils
import java.math.BigDecimal
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 微信支付帮助类，目前仅支付 app。
 */
class WxPayUtils(
    val context: Context,
    val commonApi: CommonApi,
    val orderStatusFetcher: OrderStatusFetcher
) : LifecycleObserver {
    /**
     * Reading it before ON_CREATE has run throws UninitializedPropertyAccessException.
     */
    private lateinit var api: IWXAPI
    /**
     * Read when the pay result arrives, not when the order is confirmed.
     */
    private var onPaySuccessCallback: (()->Unit)? = null


    /**
     * 微信支付中的 paydesc(支付描述)
     * 描述当前用户设备上有没有支付宝和微信
     */
    private fun getPaydesc() = StringBuffer()
        .run {
            // Alipay installed and WeChat missing, for example, gives "有支付宝；无微信。".
            if (AppUtils.isAppInstalled("com.eg.android.AlipayGphone")) {
                append("有支付宝；")
            } else
                append("无支付宝；")
            if (AppUtils.isAppInstalled("com.tencent.mm")) {
                append("有微信。")
            } else
                append("无微信。")
            toString()
        }

    /**
     * 为某商品确认订单并进行支付
     */
    suspend fun confirmCommonProductOrder(productVO: ProductVO) {
        val confirmOrderDto = ConfirmOrderDto(
            sku = productVO.sku,
            payType = PayTypeEnum.WXPAY_APP,
            userId = SysConfig.getUserId(),
            paymentDescribe = getPaydesc(),
            payAmount = BigDecimal.ZERO,//此处填0
            ""
        )
        //确认订单，并取得支付数据
        val confirmOrderResult = commonApi.confirmOrder(confirmOrderDto)
        // On failure only the server's message is shown; exceptions from confirmOrder are not
        // caught here and reach the caller.
        if (confirmOrderResult.success()) {
            val confirmOrderVO = confirmOrderResult.data!!/** ConfirmOrderVO 实例*/
            val paymentData = confirmOrderVO.paymentData
            val wxPayAppOrderResult =
                PublicUtils.gson.fromJson(paymentData, WxPayAppOrderResult::class.java)
            val req = PayReq()
            req.appId = wxPayAppOrderResult.appId
            req.partnerId = wxPayAppOrderResult.partnerId
            req.prepayId = wxPayAppOrderResult.prepayId
            req.packageValue = wxPayAppOrderResult.packageValue
            req.nonceStr = wxPayAppOrderResult.nonceStr
            req.timeStamp = wxPayAppOrderResult.timeStamp
            req.sign = wxPayAppOrderResult.sign
            // The order number travels in extData; it is the only field not taken from the parsed
            // payment data.
            req.extData = confirmOrderVO.orderNo
            // False means WeChat did not accept the request; the user sees a toast and nothing is
            // retried.
            if (!api.sendReq(req)) {
                ToastUtils.showShort(R.string.pay_failed)
            }
        } else {
            ToastUtils.showShort(confirmOrderResult.message)
        }
    }

    /**
     * Pairs with the register call in registToWx, so EventBus stops delivering to this object once
     * its owner is destroyed.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destory() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus delivers this on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayResult(event: WxPayResultEvent) {
        PublicUtils.logEvent(event)
        if (event.isSuccess) {
            // Failed or cancelled results are only logged, and no polling starts.
            MainScope().launch {
                val orderNo = event.orderNo
                orderStatusFetcher.fetchOrderStatus(orderNo,onPaySuccessCallback)
            }
        }
    }

    /**
     * The false argument turns off WeChat's signature check; the same ID is then passed to
     * registerApp.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registToWx() {
        // 将该app注册到微信
        val appId = SysConfig.getString(SysConfigEnum.WX_APPID)
        api = WXAPIFactory.createWXAPI(context, appId, false)
        api.registerApp(appId)
        // EventBus throws if this object is registered a second time without being unregistered
        // first.
        EventBus.getDefault().register(this)
    }
    /**
     * Replaces any earlier callback, since only one is kept.
     */
    fun setPaySuccessCallback(callback: ()->Unit){
        onPaySuccessCallback = callback
    }

}
