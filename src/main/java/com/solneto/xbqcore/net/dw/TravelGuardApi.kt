/*
 * Declares the Retrofit calls for travel records and their expense records. These are combined
 * add-or-update calls, deletes, paged queries for the user's own and a friend's travel, and the
 * image list for expense records. Each is a suspend POST with a DTO body.
 */
package com.solneto.xbqcore.net.dw

import com.solneto.xbqcore.net.base.ApiResponse
import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.base.PagedList
import com.solneto.xbqcore.net.dw.dto.AddUpdateChuxingDto
import com.solneto.xbqcore.net.dw.dto.AddUpdateConsumeDto
import com.solneto.xbqcore.net.dw.dto.ChuxingQueryDto
import com.solneto.xbqcore.net.dw.dto.ConsumeImagesDto
import com.solneto.xbqcore.net.dw.dto.ConsumeQueryDto
import com.solneto.xbqcore.net.dw.dto.DeleteDto
import com.solneto.xbqcore.net.dw.dto.FriendChuxingQueryDto
import com.solneto.xbqcore.net.dw.vo.ChuxingRecordVO
import com.solneto.xbqcore.net.dw.vo.ConsumeImage
import com.solneto.xbqcore.net.dw.vo.ConsumeRecordVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The add_update calls return the saved record VO inside DataResponse, so callers can use the
 * returned record without querying again. Both deletes send the same DeleteDto and differ only by
 * path. consume_images returns a plain List of ConsumeImage, not a PagedList like the three query
 * calls, so it has no paging info.
 */
interface TravelGuardApi {
    /**
     * 添加更新出行记录
     */
    @POST("/xbq/api/travel_guard/add_update_chuxing")
    suspend fun add_update_chuxing(@Body dto: AddUpdateChuxingDto): DataResponse<ChuxingRecordVO>

    /**
     * 添加更新消费记录
     */
    @POST("/xbq/api/travel_guard/add_update_consume")
    suspend fun add_update_consume(@Body dto: AddUpdateConsumeDto): DataResponse<ConsumeRecordVO>

    /**
     * 删除出行记录
     */
    @POST("/xbq/api/travel_guard/delete_chuxing")
    suspend fun delete_chuxing(@Body dto: DeleteDto): ApiResponse

    /**
     * 删除出行费用记录
     */
    @POST("/xbq/api/travel_guard/delete_consume")
    suspend fun delete_consume(@Body dto: DeleteDto): ApiResponse

    /**
     * 查询出行记录
     */
    @POST("/xbq/api/travel_guard/chuxing_query")
    suspend fun chuxing_query(@Body dto: ChuxingQueryDto): DataResponse<PagedList<ChuxingRecordVO>>

    /**
     * 查询消费记录
     */
    @POST("/xbq/api/travel_guard/consume_query")
    suspend fun consume_query(@Body dto: ConsumeQueryDto): DataResponse<PagedList<ConsumeRecordVO>>

    /**
     * 查询朋友出行记录
     */
    @POST("/xbq/api/travel_guard/friend_chuxing_query")
    suspend fun friend_chuxing_query(@Body dto: FriendChuxingQueryDto): DataResponse<PagedList<ChuxingRecordVO>>

    /**
     * 查询消费记录图片
     */
    @POST("/xbq/api/travel_guard/consume_images")
    suspend fun consume_images(@Body dto: ConsumeImagesDto): DataResponse<List<ConsumeImage>>
}
