/*
 * Exercises two paging view models against ServerRule's data, each built with the dependency Koin
 * resolves. A queryNew call starts from the first page and keeps its filters, queryNextPage
 * continues with them, and hasMorePage reflects the page last read. The consumption data gives 24
 * rows at 20 per page, so pages of 20 and 4; lily's trips give 20 and 1.
 */
package com.solneto.wordeditor.bean.viewmodel

import com.solneto.xbqcore.net.ServerRule
import com.solneto.xbqcore.net.dw.constants.ChuxingTypeEnum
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

@RunWith(RobolectricTestRunner::class)
class TravelViewModelsTest {
    @get:Rule
    val rule = ServerRule()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun consumeRecordsPageNewestFirstAndKeepTheKeyword() = runBlocking {
        val vm = ConsumeQueryViewModel(GlobalContext.get().get())
        val first = vm.queryNewConsume().data!!
        assertEquals(listOf(2, 20), listOf(first.totalPages, first.content.size))
        assertTrue(vm.hasMorePage())
        val next = vm.queryNextPageConsume().data!!.content
        assertEquals(4, next.size)
        assertFalse(vm.hasMorePage())
        // Newest first across pages: the last row of page one is later than the first row of page
        // two.
        assertTrue(first.content.last().consumeTime.after(next.first().consumeTime))
        val lunch = vm.queryNewConsume("午餐").data!!.content
        assertEquals(listOf("午餐", "午餐", "午餐"), lunch.map { it.title })
        // The keyword carries into the next-page query: all three matches fit on page one, so page
        // two is empty.
        assertTrue(vm.queryNextPageConsume().data!!.content.isEmpty())
    }

    @Test
    fun friendTripsPageByFriendTypeAndTimeOrder() = runBlocking {
        val vm = FriendTravelViewModel(GlobalContext.get().get())
        val first = vm.queryNewChuxing("lily").data!!
        assertEquals(listOf(2, 20), listOf(first.totalPages, first.content.size))
        assertTrue(vm.hasMorePage() && first.content.all { it.userName == "lily" })
        assertEquals(1, vm.queryNextPageChuxing().data!!.content.size)
        // With true as the third argument the five train trips come back sorted by start time,
        // checked against a sorted copy.
        val trains = vm.queryNewChuxing("lily", ChuxingTypeEnum.TRAIN, true).data!!.content
        assertEquals(5, trains.size)
        assertTrue(trains.all { it.type == ChuxingTypeEnum.TRAIN } && trains == trains.sortedBy { it.startTime })
        assertFalse(vm.hasMorePage())
        // An unknown friend yields an empty page rather than a null body.
        assertTrue(vm.queryNewChuxing("nobody").data!!.content.isEmpty())
    }
}
