/*
 * Runs the Alipay and WeChat payment helpers and OrderStatusFetcher against the local ApiServer,
 * launching each payment as a coroutine on the main scope. Toasts are the visible outcome, so the
 * toast helper idles the main looper in three second steps until one appears. The server counts
 * order_status requests and stores orders, which the tests read. setPayStatus changes an order
 * while polling is under way to steer the fetcher. Success also saves features into SysConfig and
 * posts UserInfoChanged, which this class receives through its EventBus subscription.
 */
package com.solneto.xbqcore.pay

import android.content.Intent
import com.tencent.mm.opensdk.constants.Build
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.shkxwl.docx.wxapi.WXPayEntryActivity
import com.solneto.wordeditor.bean.event.UserInfoChanged
import com.solneto.xbqcore.constants.PayTypeEnum
import com.solneto.xbqcore.net.ServerRule
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqcore.net.common.vo.ProductVO
import com.solneto.xbqcore.net.idleUntil
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import unnamed.DialogUtils
import unnamed.SysConfig
import java.math.BigDecimal
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PayTest {
    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server
    private val api by lazy { GlobalContext.get().get<CommonApi>() }
    /**
     * These are lazy, so each is built on first use inside a test rather than when the test class
     * is constructed.
     */
    private val activity by lazy { Robolectric.buildActivity(FragmentActivity::class.java).setup().get() }
    private val fetcher by lazy { OrderStatusFetcher(api, activity) }
    private val events = mutableListOf<Any>()

    @Subscribe
    fun on(event: UserInfoChanged) { events += event }

    @After
    fun tearDown() { EventBus.getDefault().unregister(this); stopKoin() }

    private fun product(sku: String = "vip_month") = ProductVO(sku, "", "", BigDecimal.ONE, BigDecimal.ONE)
    /**
     * MainScope dispatches to the main looper, so the block runs only while the looper is idled,
     * as inside toast or idleUntil.
     */
    private fun run(block: suspend () -> Unit) = MainScope().launch { block() }
    /**
     * Gives zero when the server has not yet seen an order_status request and so has no counter
     * for it.
     */
    private fun polls() = server.requests["order/order_status"]?.get() ?: 0
    /** Runs until a toast shows, letting each 3 s polling wait pass. */
    private fun toast(): String {
        idleUntil(Duration.ofSeconds(3)) { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast().toString()
    }
    /**
     * single throws unless exactly one order was stored, so it also checks that one payment made
     * one order.
     */
    private fun order() = server.orders.values.single()
    /**
     * Creates an unpaid order directly through the API, so the fetcher can be tested apart from
     * the payment helpers.
     */
    private fun newOrder() =
        runBlocking { api.confirmOrder(ConfirmOrderDto("vip_month", PayTypeEnum.ALIPAY_APP, 1, "", BigDecimal.ZERO, "")) }.data!!.orderNo

    @Test
    fun alipayByDefaultIsCancelledAndNothingIsPaid() {
        // With no answer queued through answerNext, the payment ends as cancelled: the order stays
        // unpaid and no status request is made.
        run { AliPayUtils(api, fetcher).confirmCommonProductOrder(product(), activity) }
        assertEquals("用户取消", toast())
        assertEquals("vip_month", order()["sku"].asString)
        assertEquals("NOTPAY", order()["payStatus"].asString)
        assertEquals(0, polls())
    }

    @Test
    fun alipayPaidOrderSavesFeaturesAndPostsUserInfoChanged() {
        EventBus.getDefault().register(this)
        PayTask.answerNext("9000")
        var called = false
        val ali = AliPayUtils(api, fetcher).apply { setPaySuccessCallback { called = true } }
        run { ali.confirmCommonProductOrder(product(), activity) }
        // The order is marked paid only after the first request, so the fetcher must see it unpaid
        // once and then ask again.
        idleUntil { polls() > 0 }
        server.setPayStatus(order()["orderNo"].asString, "PAID")
        assertEquals("恭喜您，支付成功！", toast())
        assertEquals(listOf("VIP"), SysConfig.getLoginVO().userFeatures)
        // The success callback ran, exactly one UserInfoChanged was posted, and no dialog is left
        // on DialogUtils' stack.
        assertTrue(called && events.size == 1 && DialogUtils.dialogStack.isEmpty())
    }

    @Test
    fun refundedAndClosedOrdersEndPolling() {
        // Each final status stops polling with its own message. The toast is reset between rounds
        // so the second message cannot be mistaken for the first.
        for ((status, message) in listOf("REFUNDED" to "订单已退款", "CLOSED" to "订单已关闭，请重新支付")) {
            ShadowToast.reset()
            val orderNo = newOrder()
            server.setPayStatus(orderNo, status)
            run { fetcher.fetchOrderStatus(orderNo, null) }
            assertEquals(message, toast())
        }
    }

    @Test
    fun anUnpaidOrderStopsAfter21RequestsAndTheNextPaymentPollsAgain() {
        // An order left unpaid is polled until the fetcher gives up after 21 requests and shows
        // the timeout toast.
        run { fetcher.fetchOrderStatus(newOrder(), null) }
        assertEquals("获取订单状态超时，请重新打开应用。", toast())
        assertEquals(21, polls())
        // the same fetcher polls the next payment afresh; a network that drops meanwhile counts as failed requests
        ShadowToast.reset()
        run { fetcher.fetchOrderStatus(newOrder(), null) }
        // The server is stopped only after the second round has sent a request. repeatCount ends
        // at 21, not 42, which shows the count starts again for each new order.
        idleUntil { polls() > 21 }
        server.stop()
        assertEquals("获取订单状态超时，请重新打开应用。", toast())
        assertEquals(21, fetcher.repeatCount)
        assertTrue(DialogUtils.dialogStack.isEmpty())
    }

    @Test
    fun aRefusedOrderShowsTheServersMessage() {
        // With an unknown sku, confirmOrder is refused, the server's message is toasted and no
        // order is stored.
        run { AliPayUtils(api, fetcher).confirmCommonProductOrder(product("none"), activity) }
        assertEquals("商品不存在", toast())
        assertTrue(server.orders.isEmpty())
    }

    /** A pay answer as WeChat sends it to the entry screen, with the SDK's own checksum. */
    private fun wechatAnswer(errCode: Int, orderNo: String): Intent {
        val content = "weixin://sendresp"
        // PayResp writes its fields into the bundle, with the order number in extData. The other
        // extras and the checksum are built from the same content, SDK version and package name.
        val extras = Bundle().also { PayResp().apply { this.errCode = errCode; extData = orderNo }.toBundle(it) }
        return Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", Build.SDK_INT)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"))
    }

    @Test
    fun wechatPayAnswerReachesPollingThroughTheEntryScreen() {
        // wx watches the activity's lifecycle. Its launch toasts a failure, but an order already
        // exists on the server, and the answers below carry that order's number.
        val wx = WxPayUtils(activity, api, fetcher)
        activity.lifecycle.addObserver(wx)
        run { wx.confirmCommonProductOrder(product()) }
        assertEquals("支付失败", toast())
        val orderNo = order()["orderNo"].asString
        // A non-zero errCode finishes the entry screen without starting a poll, as repeatCount
        // staying at 0 shows. errCode 0 then starts polling for the carried order.
        assertTrue(Robolectric.buildActivity(WXPayEntryActivity::class.java, wechatAnswer(-2, orderNo)).setup().get().isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, fetcher.repeatCount)
        Robolectric.buildActivity(WXPayEntryActivity::class.java, wechatAnswer(0, orderNo)).setup()
        idleUntil { polls() > 0 }
        server.setPayStatus(orderNo, "PAID")
        ShadowToast.reset()
        assertEquals("恭喜您，支付成功！", toast())
        assertEquals(listOf("VIP"), SysConfig.getLoginVO().userFeatures)
        // wx is taken off the default EventBus so it does not outlive this test.
        EventBus.getDefault().unregister(wx)
    }

    @Test
    fun wxAppRegisterRegistersOnlyWithAnAppId() {
        val refresh = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        fun attempts() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").count { "register app" in it.msg }
        // An empty app id makes no registration attempt and a set one makes one. Attempts are
        // counted from the SDK's log lines and add up across the loop.
        for ((appId, count) in listOf("" to 0, "wx5e1c0a7f3b2d4c6e" to 1)) {
            SysConfig.saveConfigs(mapOf("WX_APPID" to appId))
            WxAppRegister().onReceive(activity, refresh)
            assertEquals(count, attempts())
        }
        // The receiver must also be declared in the manifest so that the refresh broadcast reaches
        // it.
        assertTrue(RuntimeEnvironment.getApplication().packageManager.queryBroadcastReceivers(refresh, 0)
            .any { it.activityInfo.name == WxAppRegister::class.java.name })
    }
}
