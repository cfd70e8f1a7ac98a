/*
 * Declares the Retrofit calls that report the user's own position and read friends' positions.
 * These cover a time-only update, adding a location, updating the current location, friends'
 * current locations, one last location, and paged history.
 */
package com.solneto.xbqcore.net.dw

import com.solneto.xbqcore.net.base.ApiResponse
import com.solneto.xbqcore.net.base.BaseDto
import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.base.PagedList
import com.solneto.xbqcore.net.dw.dto.AddLocationDto
import com.solneto.xbqcore.net.dw.dto.LastLocationDto
import com.solneto.xbqcore.net.dw.dto.QueryLocationHistoryDto
import com.solneto.xbqcore.net.dw.vo.FriendLocationVO
import com.solneto.xbqcore.net.dw.vo.LocationHistoryVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * add_location and update_current_location send the same AddLocationDto and differ only in path.
 * last_location declares FriendLocationVO? as its payload, so a successful response may still
 * carry null data, and callers must handle that case before reading any fields.
 */
interface LocationApi {
    /**
     * 更新位置时间
     */
    @POST("/xbq/api/location/update_location_time")
    suspend fun update_location_time(@Body dto: BaseDto): ApiResponse

    /**
     * 添加地址信息
     */
    @POST("/xbq/api/location/add_location")
    suspend fun add_location(@Body dto: AddLocationDto): ApiResponse

    /**
     * 更新当前位置
     */
    @POST("/xbq/api/location/update_current_location")
    suspend fun update_current_location(@Body dto: AddLocationDto): ApiResponse

    /**
     * 朋友当前位置
     */
    @POST("/xbq/api/location/friends_current_location")
    suspend fun friends_current_location(@Body dto: BaseDto): DataResponse<List<FriendLocationVO>>

    /**
     * 最后位置
     */
    @POST("/xbq/api/location/last_location")
    suspend fun last_location(@Body dto: LastLocationDto): DataResponse<FriendLocationVO?>

    /**
     * 位置历史
     */
    @POST("/xbq/api/location/history")
    suspend fun history(@Body dto: QueryLocationHistoryDto): DataResponse<PagedList<LocationHistoryVO>>

}
