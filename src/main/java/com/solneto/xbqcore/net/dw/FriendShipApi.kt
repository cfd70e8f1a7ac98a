/*
 * Declares the Retrofit calls for friendships and follows, friend remarks, emergency contacts, and
 * SOS or safety check-in messages. Each is a suspend POST of a DTO. Calls that change state answer
 * with ApiResponse, while queries wrap their result in DataResponse. Several pairs of calls share
 * one body type, so the same DTO serves both ends of an action.
 */
package com.solneto.xbqcore.net.dw

import com.solneto.xbqcore.net.base.ApiResponse
import com.solneto.xbqcore.net.base.BaseDto
import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.base.PageQueryDto
import com.solneto.xbqcore.net.base.PagedList
import com.solneto.xbqcore.net.dw.dto.AddFollowDto
import com.solneto.xbqcore.net.dw.dto.DeleteFriendDto
import com.solneto.xbqcore.net.dw.dto.MarkEmergencyContactDto
import com.solneto.xbqcore.net.dw.dto.RequestFriendDto
import com.solneto.xbqcore.net.dw.dto.SendSosDto
import com.solneto.xbqcore.net.dw.dto.UpdateFriendRemarkDto
import com.solneto.xbqcore.net.dw.vo.FriendVO
import com.solneto.xbqcore.net.dw.vo.SosInfoVO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * friend_list, follow_list and received_sos_list page through PagedList results, but
 * emergency_contact_list takes only a BaseDto and returns the whole list at once. add_follow and
 * cancel_follow both send AddFollowDto, and delete_friend and delete_friend_two_way both send
 * DeleteFriendDto, so the path alone picks the action. is_not_friend returns ApiResponse with no
 * payload, so its answer has to be read from that response rather than from typed data. send_isafe
 * carries nothing beyond BaseDto.
 */
interface FriendShipApi {
    /**
     * 好友列表
     */
    @POST("/xbq/api/friend/friend_list")
    suspend fun friend_list(@Body dto: PageQueryDto): DataResponse<PagedList<FriendVO>>

    /**
     * 添加关注
     */
    @POST("/xbq/api/friend/add_follow")
    suspend fun add_follow(@Body dto: AddFollowDto): ApiResponse

    /**
     * 取消关注
     */
    @POST("/xbq/api/friend/cancel_follow")
    suspend fun cancel_follow(@Body dto: AddFollowDto): ApiResponse

    /**
     * 关注列表
     */
    @POST("/xbq/api/friend/follow_list")
    suspend fun follow_list(@Body dto: PageQueryDto): DataResponse<PagedList<FriendVO>>

    /**
     * 修改备注
     */
    @POST("/xbq/api/friend/update_remark")
    suspend fun update_remark(@Body dto: UpdateFriendRemarkDto): ApiResponse

    /**
     * 是否不是好友
     */
    @POST("/xbq/api/friend/is_not_friend")
    suspend fun is_not_friend(@Body dto: RequestFriendDto): ApiResponse

    /**
     * 删除好友（单向）
     */
    @POST("/xbq/api/friend/delete_friend")
    suspend fun delete_friend(@Body dto: DeleteFriendDto): ApiResponse

    /**
     * 删除好友（双向）
     */
    @POST("/xbq/api/friend/delete_friend_two_way")
    suspend fun delete_friend_two_way(@Body dto: DeleteFriendDto): ApiResponse

    /**
     * 标记紧急联系人
     */
    @POST("/xbq/api/friend/mark_emergency_contact")
    suspend fun mark_emergency_contact(@Body dto: MarkEmergencyContactDto): ApiResponse

    /**
     * 紧急联系人列表
     */
    @POST("/xbq/api/friend/emergency_contact_list")
    suspend fun emergency_contact_list(@Body dto: BaseDto): DataResponse<List<FriendVO>>

    /**
     * 发送SOS
     */
    @POST("/xbq/api/friend/send_sos")
    suspend fun send_sos(@Body dto: SendSosDto): ApiResponse

    /**
     * 发送报平安
     */
    @POST("/xbq/api/friend/send_isafe")
    suspend fun send_isafe(@Body dto: BaseDto): ApiResponse

    /**
     * 收到的SOS列表
     */
    @POST("/xbq/api/friend/received_sos_list")
    suspend fun received_sos_list(@Body dto: PageQueryDto): DataResponse<PagedList<SosInfoVO>>
}
