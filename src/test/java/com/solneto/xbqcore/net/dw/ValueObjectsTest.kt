/*
 * Checks how value objects, list items, a table helper and the ad config parser turn their fields
 * into display text and state, without a server. Each test first reads an empty object, then sets
 * fields and reads again. This fixes both the fallback output and the formatted output. The shared
 * timestamp is built in the device's zone, so formatted times show the same hours and minutes
 * given to the calendar.
 */
package com.solneto.xbqcore.net.dw

import com.solneto.wordeditor.bean.model.*
import com.solneto.xbqcore.net.ApiUtils
import com.solneto.xbqcore.net.dw.constants.ChuxingTypeEnum
import com.solneto.xbqcore.net.dw.dto.AddLocationDto
import com.solneto.xbqcore.net.dw.vo.*
import com.solneto.xbqcore.view.TableData
import java.math.BigDecimal
import java.sql.Timestamp
import java.util.GregorianCalendar
import org.junit.*
import org.junit.Assert.*
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import unnamed.AdConfig

@RunWith(RobolectricTestRunner::class)
class ValueObjectsTest {
    @After
    fun tearDown() = stopKoin()

    // a Monday, in the device's zone
    private val time = Timestamp(GregorianCalendar(2024, 2, 4, 9, 5, 7).timeInMillis)

    @Test
    fun consumeRecordTexts() {
        val vo = ConsumeRecordVO()
        fun texts() = listOf(vo.costStr(), vo.dateStr(), vo.monthStr(), vo.weekStr(), vo.dateTimeStr(), vo.dayOfMonthStr(), vo.timeStr(), vo.firstImageDownloadUrl)
        // With no fields set, all seven text getters give an empty string and the image URL is
        // null.
        assertEquals(List(7) { "" } + null, texts())
        vo.cost = BigDecimal("12.50"); vo.consumeTime = time; vo.firstImage = "42"
        // GregorianCalendar counts months from zero, so month 2 prints as 03. Cost keeps its scale
        // of two places, and the image id becomes a download URL through ApiUtils.
        assertEquals(listOf("12.50", "2024.03.04", "2024.03", "星期一", "2024-03-04 09:05", "04", "09:05", ApiUtils.getDownloadUrl(42)), texts())
    }

    @Test
    fun friendNames() {
        // The display name falls back from remark to nickname to userName, and an empty remark
        // counts as absent. The phone form adds userName in brackets only when the shown name is
        // something else.
        val f = FriendVO().apply { userName = "ann01" }
        fun names() = f.displayName to f.displayNameWithPhone
        assertEquals("ann01" to "ann01", names())
        f.nickName = "Annie"; f.friendRemark = ""
        assertEquals("Annie" to "Annie(ann01)", names())
        f.friendRemark = "Ann"
        assertEquals("Ann" to "Ann(ann01)", names())

        val loc = FriendLocationVO().apply { userName = "bob"; friendRemark = "" }
        // An unset location time gives an empty string. isSelf replaces any remark with a fixed
        // title.
        assertEquals("bob" to "", loc.title() to loc.locationTimeStr())
        loc.friendRemark = "Bob"; loc.locationTime = time
        assertEquals("Bob" to "2024-03-04 09:05:07", loc.title() to loc.locationTimeStr())
        loc.isSelf = true
        assertEquals("我自己", loc.title())
    }

    @Test
    fun chuxingTexts() {
        val r = ChuxingRecordVO()
        fun texts() = listOf(r.costStr(), r.startTimeStr(), r.endTimeStr(), r.title())
        // Unlike ConsumeRecordVO, a null cost here prints as 0, and a hotel title with no name
        // still carries the dash and the type label.
        assertEquals(listOf("0", "", "", ""), texts())
        r.cost = BigDecimal("12.50"); r.startTime = time; r.endTime = time; r.type = ChuxingTypeEnum.GUONEI
        assertEquals(listOf("12.50", "2024-03-04 09:05", "2024-03-04 09:05", "-国内酒店"), texts())
        r.hotelName = "Hilton"; r.type = ChuxingTypeEnum.GUOJI
        assertEquals("Hilton-国际酒店", r.title())
        // For flights, the title puts the end station and flight number after the dash, so with no
        // other field set it begins with the dash.
        r.type = ChuxingTypeEnum.FLIGHT; r.endStation = "B"; r.flightNumber = "G1"
        assertEquals("-B G1", r.title())
    }

    @Test
    fun dtoTableAndListItems() {
        assertEquals("AddLocationDto{logituide=121.5, latituide=31.2, netName='wifi', address='A'}", AddLocationDto(121.5, 31.2, "wifi", "A").toString())
        assertEquals(listOf(100, 200, 300, 400),
            listOf(ConsumeImageItem(ConsumeImage()), AddConsumeImageButtonItem(), AddFriendButtonItem(), FriendItem(FriendVO())).map { it.itemType })
        // Eight values 0 to 7, three per row, give rows 0-2, 3-5 and 6-7, and columns by index mod
        // 3. So row 2 is 6 and 7, row 3 is empty and column 1 holds 1, 4 and 7. The Pre variants
        // take the entries of 7's column or row that come before it, with or without 7 itself.
        val t = TableData((0..7).toList(), 3)
        assertEquals(listOf(8, 3), listOf(t.totalCount, t.rowCount))
        assertEquals(listOf(listOf(6, 7), listOf(), listOf(1, 4, 7), listOf(1, 4, 7), listOf(1, 4), listOf(6, 7), listOf(6)),
            listOf(t.getRowDatas(2), t.getRowDatas(3), t.getColumnDatas(1), t.getPreOrEqualColumnDatas(7), t.getPreColumnDatas(7), t.getPreOrEqualRowDatas(7), t.getPreRowDatas(7)))
    }

    @Test
    fun parsesAdConfig() {
        // Pairs are split on both the ASCII and the full-width comma. The entry x, which has no
        // '=', and y=1=2, which has two, both leave no key behind.
        AdConfig.parseAdConfig(mapOf("ad_config" to "type=gdt，app=a1,banner=b1,jlsp=j1,x,y=1=2", "ad_show_config" to "banner=1，jlsp=true"))
        fun state() = listOf(AdConfig.adType, AdConfig.appId, AdConfig.bannerId, AdConfig.jlspId, AdConfig.isCsj(), AdConfig.isBannerAvailable(), AdConfig.isJlspAvailable())
        assertEquals(listOf("gdt", "a1", "b1", "j1", false, true, false), state())
        assertTrue(AdConfig.adConfigMap.keys.none { it == "x" || it == "y" })
        // keys of an earlier parse survive one that omits them
        AdConfig.parseAdConfig(mapOf("ad_config" to "type=csj"))
        assertEquals(listOf("csj", "a1", "b1", "j1", true, true, false), state())
    }
}
