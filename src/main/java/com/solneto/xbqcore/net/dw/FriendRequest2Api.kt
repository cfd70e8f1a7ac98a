/*
 * Declares the Retrofit calls for the friend-request flow: sending a request to another user,
 * processing it one-way or two-way, and listing pending or all requests. Each is a suspend POST
 * with a DTO body, and the interface keeps no state between calls.
 */
package com.solneto.xbqcore.net.dw

import com.solneto.xbqcore.net.base.ApiResponse
import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.base.PageQueryDto
import com.solneto.xbqcore.net.dw.dto.ProcessRequestFriendDto
import com.solneto.xbqcore.net.dw.dto.ProcessRequestFriendTwoWayDto
import com.solneto.xbqcore.net.dw.dto.RequestFriendDto
import com.solneto.xbqcore.net.dw.vo.FriendRequestVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Both list calls take a PageQueryDto yet return a plain List rather than a PagedList. The page to
 * fetch is chosen in the request, but no total or paging info comes back, so the caller cannot
 * tell from the result alone whether more pages exist.
 */
interface FriendRequest2Api {
    /**
     * 请求其它用户加自己好友
     */
    @POST("/xbq/api/friend_request2/request_friend")
    suspend fun request_friend(@Body dto: RequestFriendDto): ApiResponse

    /**
     * 处理请求好友状态
     */
    @POST("/xbq/api/friend_request2/process_request")
    suspend fun process_request(@Body dto: ProcessRequestFriendDto): ApiResponse

    /**
     * 处理请求好友状态(双向)
     */
    @POST("/xbq/api/friend_request2/process_request_two_way")
    suspend fun process_request_two_way(@Body dto: ProcessRequestFriendTwoWayDto): ApiResponse

    /**
     * 待处理请求的好友列表
     */
    @POST("/xbq/api/friend_request2/request_list")
    suspend fun request_list(@Body dto: PageQueryDto): DataResponse<List<FriendRequestVO>>

    /**
     * 所有请求的好友列表
     */
    @POST("/xbq/api/friend_request2/all_request_list")
    suspend fun all_request_list(@Body dto: PageQueryDto): DataResponse<List<FriendRequestVO>>
}
