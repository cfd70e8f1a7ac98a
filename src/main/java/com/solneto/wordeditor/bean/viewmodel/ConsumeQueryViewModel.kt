/*
 * Pages through consume records from TravelGuardApi with a fixed page size of 20. queryNewConsume
 * resets the page counter to 0, stores the keyword and records the total page count.
 * queryNextPageConsume then requests successive pages with that keyword. hasMorePage compares the
 * counter with the recorded total.
 */
package com.solneto.wordeditor.bean.viewmodel

import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.base.PagedList
import com.solneto.xbqcore.net.dw.TravelGuardApi
import com.solneto.xbqcore.net.dw.constants.ChuxingTypeEnum
import com.solneto.xbqcore.net.dw.dto.ConsumeQueryDto
import com.solneto.xbqcore.net.dw.vo.ConsumeRecordVO
import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicInteger

class ConsumeQueryViewModel(val travelGuardApi: TravelGuardApi) : ViewModel() {
    private var totalPage: Int = 0
    private var type: ChuxingTypeEnum? = null
    private var pageIndex = AtomicInteger(0)
    private var pageSize: Int = 20

    /*查询字段*/
    private var keyword: String = ""
    private var sortByTimeAsc = false
    private var friendUserName = ""

    fun hasMorePage(): Boolean {
        // With totalPage 3, pages 0 and 1 give true and page 2 gives false; a totalPage of 0 after
        // a failure always gives false.
        return pageIndex.get() < totalPage - 1
    }

    suspend fun queryNewConsume(
        keyword: String? = null,
    ): DataResponse<PagedList<ConsumeRecordVO>> {
        // Restarts paging so that later next-page calls count up from 0 with the same keyword.
        pageIndex.set(0)
        this.keyword = keyword ?: ""
        val dto = ConsumeQueryDto(0, pageSize, keyword,  sortByTimeAsc)
        // A failed response sets totalPage to 0, so hasMorePage stops further paging.
        return travelGuardApi.consume_query(dto).also { totalPage = if (it.success()) it.data!!.totalPages else 0 }
    }

    suspend fun queryNextPageConsume(): DataResponse<PagedList<ConsumeRecordVO>> {
        val pageIndex = pageIndex.incrementAndGet()
        val dto = ConsumeQueryDto(pageIndex, pageSize, keyword,  sortByTimeAsc)
        return travelGuardApi.consume_query(dto)
    }

}
