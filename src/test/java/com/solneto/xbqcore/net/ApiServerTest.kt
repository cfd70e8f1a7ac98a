/*
 * Checks the Retrofit API interfaces and the answers of the local ApiServer that ServerRule starts
 * for each test. One test builds every interface eagerly against the server's base URL and rejects
 * duplicate POST paths within an interface. The others call CommonApi and OfficeEditorApi resolved
 * from Koin. The order test relies on state the server keeps between calls: an order created by
 * confirmOrder stays unpaid until setPayStatus marks it paid, and after that the user's features
 * include VIP.
 */
package com.solneto.xbqcore.net

import com.solneto.xbqcore.constants.PayStatusEnum
import com.solneto.xbqcore.constants.PayTypeEnum
import com.solneto.xbqcore.net.alioss.AliOssApi
import com.solneto.xbqcore.net.base.BaseDto
import com.solneto.xbqcore.net.common.CommonApi
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto
import com.solneto.xbqcore.net.common.dto.OrderStatusDto
import com.solneto.xbqcore.net.dw.FriendRequest2Api
import com.solneto.xbqcore.net.dw.FriendShipApi
import com.solneto.xbqcore.net.dw.LocationApi
import com.solneto.xbqcore.net.dw.TravelGuardApi
import com.solneto.xbqcore.net.officeeditor.OfficeEditorApi
import com.solneto.xbqcore.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqcore.net.officeeditor.dto.VideosByTypeDto
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.POST
import java.math.BigDecimal

@RunWith(RobolectricTestRunner::class)
class ApiServerTest {
    @get:Rule
    val rule = ServerRule()
    private val server get() = rule.server
    private val common by lazy { GlobalContext.get().get<CommonApi>() }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun everyApiBuildsThroughRetrofit() {
        // validateEagerly makes create parse every method's annotations at once, so a malformed
        // declaration fails here rather than on its first call.
        val retrofit = Retrofit.Builder().baseUrl(server.baseUrl).validateEagerly(true)
            .addConverterFactory(GsonConverterFactory.create()).build()
        listOf(CommonApi::class, TravelGuardApi::class, FriendShipApi::class, FriendRequest2Api::class,
            LocationApi::class, AliOssApi::class, OfficeEditorApi::class).forEach { api ->
            retrofit.create(api.java)
            // each call has its own endpoint
            val paths = api.java.methods.mapNotNull { it.getAnnotation(POST::class.java)?.value }
            assertEquals(paths.size, paths.toSet().size)
        }
    }

    @Test
    fun configsOrdersAndFeatures() = runBlocking {
        val configs = common.configs(BaseDto()).data!!
        assertEquals("tp=1", configs["ad_show_config"])
        assertTrue(configs["ad_config"]!!.contains("app=") && configs["WX_APPID"]!!.isNotEmpty())
        // Builds an Alipay order for one sku. An unknown sku gets the server's refusal message
        // instead of data.
        fun dto(sku: String) = ConfirmOrderDto(sku, PayTypeEnum.ALIPAY_APP, 1, "", BigDecimal.ZERO, "")
        assertEquals("商品不存在", common.confirmOrder(dto("nope")).message)
        val orderNo = common.confirmOrder(dto("vip_month")).data!!.orderNo
        assertEquals(PayStatusEnum.NOTPAY, common.orderStatus(OrderStatusDto(orderNo)).data!!.payStatus)
        assertTrue(common.userFeatures(BaseDto()).data!!.isEmpty())
        // Payment is simulated on the server side, and both the order status and the feature list
        // follow it.
        server.setPayStatus(orderNo, "PAID")
        assertEquals(PayStatusEnum.PAID, common.orderStatus(OrderStatusDto(orderNo)).data!!.payStatus)
        assertEquals(listOf("VIP"), common.userFeatures(BaseDto()).data!!.map { it.feature })
        // An unknown order number is answered with a failed result rather than a thrown error.
        assertFalse(common.orderStatus(OrderStatusDto("none")).success())
    }

    @Test
    fun videosAndCollectionsByType() = runBlocking {
        val office = GlobalContext.get().get<OfficeEditorApi>()
        // Word has four videos and between 1 and 15 collections, while excel has none.
        assertEquals(4, office.videos_by_type(VideosByTypeDto("word")).data!!.size)
        assertTrue(office.collections_by_type(CollectionsByTypeDto("word")).data!!.size in 1..15)
        assertTrue(office.videos_by_type(VideosByTypeDto("excel")).data!!.isEmpty())
    }
}
