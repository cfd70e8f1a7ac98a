/*
 * Runs an Alipay app payment for a product. The server first creates an order through CommonApi,
 * and its payment data goes to the Alipay SDK's PayTask on the IO dispatcher. The returned status
 * then either shows a toast or hands the order number to OrderStatusFetcher. The success callback
 * sits in a field and is read when that status query starts, so setPaySuccessCallback must be
 * called before a payment completes.
 */
package com.solneto.xbqcore.pay

import android.app.Activity

import com.alipay.sdk.app.PayTask
import com.solneto.xbqcore.constants.PayTypeEnum
import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO
import com.solneto.xbqcore.net.common.vo.ProductVO

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.SysConfig
import unnamed.AppUtils
import unnamed.ToastUtils

import java.math.BigDecimal

class  AliPayUtils (
    val commonApi: CommonApi,
    val orderStatusFetcher: OrderStatusFetcher
) {

    /**
     * Text records AppUtils.isAppInstalled results for the Alipay and WeChat package names and is sent as the order
     * description.
     */
    private fun getPaydesc() : String {
        val buffer = StringBuffer()
        if(AppUtils.isAppInstalled("com.eg.android.AlipayGphone")){
            buffer.append("有支付宝；")
        }else{
            buffer.append("无支付宝；")
        }
        if(AppUtils.isAppInstalled("com.tencent.mm")){
            buffer.append("有微信。")
        }else{
            buffer.append("无微信。")
        }
        return buffer.toString()
    }


    suspend fun confirmCommonProductOrder(productVO: ProductVO, activity: Activity) {
        // Arguments are positional; the last two are fixed at BigDecimal.ZERO and an empty string
        // for every product order.
        val dto = ConfirmOrderDto(productVO.sku,
            PayTypeEnum.ALIPAY_APP,
            SysConfig.getUserId(),
            getPaydesc(),
            BigDecimal.ZERO,
            ""
        )

        val response : DataResponse<ConfirmOrderVO> = commonApi.confirmOrder(dto)
        // If the server refuses the order, its message is toasted and PayTask is never started.
        if(!response.success()){
            ToastUtils.showShort(response.message)
            return
        }
        // A successful response is expected to carry data; if it doesn't, !! throws
        // NullPointerException.
        val confirmOrderVO = response.data!!


        // 支付
        val payTask = PayTask(activity)

        // 支付调用放在IO线程执行
        val aliPayResult : AliPayResult = withContext(Dispatchers.IO) {
            // payV2 blocks until the Alipay flow returns, which is why it runs on Dispatchers.IO
            // rather than the caller's thread.
            val resultMap = payTask.payV2(confirmOrderVO.paymentData, true)
            AliPayResult(resultMap)
        }

        val resultInfo : String = aliPayResult.getResult()
        val resultStatus : String = aliPayResult.getResultStatus()

        var msg = ""
        // The listed status strings each map to a fixed failure message; any other status falls
        // through to the server-side order query.
        when (resultStatus) {
            "4000" -> {
                msg = "订单支付失败"
            }
            "5000" -> {
                msg = "重复请求"
            }
            "6001" -> {
                msg = "用户取消"
            }
            "6002" -> {
                msg = "网络错误"
            }
            "其它" -> {
                msg = "其它支付错误"
            }
            else -> {
                // 其余状态均向服务端查询订单状态
                orderStatusFetcher.fetchOrderStatus(confirmOrderVO.orderNo, onPaySuccessCallback)
            }
        }

        // msg stays empty only when the else branch ran, so no toast is shown then.
        if(msg.isNotEmpty()){
            ToastUtils.showShort(msg)
        }
    }


    /**
     * Stays null until setPaySuccessCallback is called; fetchOrderStatus gets whatever value is
     * stored at that moment, possibly null.
     */
    private var onPaySuccessCallback: (() -> Unit)? = null


    /**
     * Replaces any earlier callback, so each instance keeps only one.
     */
    fun setPaySuccessCallback(callback: () -> Unit) {
        onPaySuccessCallback = callback
    }
}
