/*
 * Pages through a friend's chuxing records from TravelGuardApi, 20 per page. queryNewChuxing saves
 * the friend name, type and sort flag, resets the counter to 0 and records the total page count.
 * queryNextPageChuxing reuses those saved filters with an incremented page index, so it must
 * follow a new query. hasMorePage reports whether the counter is below the last page index.
 */
package com.solneto.wordeditor.bean.viewmodel

import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.base.PagedList
import com.solneto.xbqcore.net.dw.TravelGuardApi
import com.solneto.xbqcore.net.dw.constants.ChuxingTypeEnum
import com.solneto.xbqcore.net.dw.dto.FriendChuxingQueryDto
import com.solneto.xbqcore.net.dw.vo.ChuxingRecordVO
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicInteger

class FriendTravelViewModel(val travelGuardApi: TravelGuardApi) : ViewModel() {
    private var totalPage: Int = 0
    private var type: ChuxingTypeEnum? = null
    private var pageIndex = AtomicInteger(0)
    private var pageSize: Int = 20

    /*查询字段*/
    private var keyword: String = ""
    private var sortByTimeAsc = false
    private var friendUserName = ""

    fun hasMorePage(): Boolean {
        return pageIndex.get() < totalPage - 1
    }

    suspend fun queryNewChuxing(
        friendUserName: String,
        type: ChuxingTypeEnum? = null,
        sortByTimeAsc: Boolean = false,
    ): DataResponse<PagedList<ChuxingRecordVO>> {
        this.friendUserName = friendUserName
        pageIndex.set(0)
        this.type = type
        this.keyword = keyword
        this.sortByTimeAsc = sortByTimeAsc
        val dto = FriendChuxingQueryDto(0, pageSize, friendUserName, type, keyword, sortByTimeAsc)
        val response = travelGuardApi.friend_chuxing_query(dto)

        if (response.success()) {
            // On failure totalPage becomes 0, so hasMorePage returns false until a later new query
            // succeeds.
            totalPage = response.data!!.totalPages
        } else
            totalPage = 0

        return response
    }

    suspend fun queryNextPageChuxing(): DataResponse<PagedList<ChuxingRecordVO>> {
        // The counter is incremented before the request is built, so the first call after a new
        // query fetches page 1.
        val pageIndex = pageIndex.incrementAndGet()
        val dto = FriendChuxingQueryDto(pageIndex, pageSize, friendUserName, type, keyword, sortByTimeAsc)
        return travelGuardApi.friend_chuxing_query(dto)
    }

}
