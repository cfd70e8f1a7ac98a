/*
 * Declares the Retrofit endpoints for accounts, configuration, products, orders, feedback and file
 * transfer, each a suspend function that callers run from a coroutine. Most calls POST a DTO as
 * the request body and return either ApiResponse, which has no type parameter for a payload, or
 * DataResponse wrapping the typed result. The two upload calls send multipart bodies, and the
 * download call streams raw bytes. The interface holds no state between calls, so any ordering of
 * requests is left to the caller.
 */
package com.solneto.xbqcore.net.common

import com.solneto.xbqcore.net.base.ApiResponse
import com.solneto.xbqcore.net.base.BaseDto
import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.common.dto.AddFeedbackDto
import com.solneto.xbqcore.net.common.dto.ChangePasswordDto
import com.solneto.xbqcore.net.common.dto.ConfirmOrderDto
import com.solneto.xbqcore.net.common.dto.DeleteUserBySelfDto
import com.solneto.xbqcore.net.common.dto.IsCityFreeDto
import com.solneto.xbqcore.net.common.dto.OrderStatusDto
import com.solneto.xbqcore.net.common.dto.ProductListDto
import com.solneto.xbqcore.net.common.dto.RegisterBySmsCodeDto
import com.solneto.xbqcore.net.common.dto.RegisterUserDto
import com.solneto.xbqcore.net.common.dto.SendSmsCodeDto
import com.solneto.xbqcore.net.common.vo.ConfirmOrderVO
import com.solneto.xbqcore.net.common.vo.LoginVO
import com.solneto.xbqcore.net.common.vo.OrderVO
import com.solneto.xbqcore.net.common.vo.ProductVO
import com.solneto.xbqcore.net.common.vo.UserFeatureVO
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Streaming

interface CommonApi {
    /**
     * Returns only ApiResponse, so the outcome of the SMS-code registration is read from that
     * shared response type. Nothing here ties this call to send_register_sms_code, and the caller
     * decides their order.
     */
    @POST("/xbq/api/user/register_by_sms_code")
    suspend fun register_by_sms_code(@Body dto: RegisterBySmsCodeDto): ApiResponse

    /**
     * Takes SendSmsCodeDto rather than the RegisterBySmsCodeDto used above, so the two requests
     * are built from different body types.
     */
    @POST("/xbq/api/user/send_register_sms_code")
    suspend fun send_register_sms_code(@Body dto: SendSmsCodeDto): ApiResponse

    /**
     * 注册用户
     */
    @POST("/xbq/api/user/register")
    suspend fun register(@Body dto: RegisterUserDto): ApiResponse

    /**
     * 登录
     */
    @POST("/xbq/api/user/login")
    suspend fun login(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    /**
     * 注册并登录
     */
    @POST("/xbq/api/user/register_login")
    suspend fun registerLogin(@Body dto: RegisterUserDto): DataResponse<LoginVO>

    /**
     * 修改密码
     */
    @POST("/xbq/api/user/change_password")
    suspend fun changePassword(@Body dto: ChangePasswordDto): ApiResponse

    /**
     * 删除用户
     */
    @POST("/xbq/api/user/delete_user_by_self")
    suspend fun deleteUserBySelf(@Body dto: DeleteUserBySelfDto): ApiResponse

    /**
     * 获取用户特性信息
     */
    @POST("/xbq/api/user/user_features")
    suspend fun userFeatures(@Body dto: BaseDto): DataResponse<List<UserFeatureVO>>

    /**
     * 获取用户金币
     */
    @POST("/xbq/api/user/user_gold_coin")
    suspend fun userGoldCoin(@Body dto: BaseDto): DataResponse<Int>

    /**
     * Fetches the server configuration as a flat map with no paging. Every value arrives as a
     * String, so a numeric or boolean setting must be parsed by the caller, and looking up a key
     * the map lacks yields null.
     */
    @POST("/xbq/api/config/configs")
    suspend fun configs(@Body dto: BaseDto): DataResponse<Map<String, String>>

    /**
     * 商品列表
     */
    @POST("/xbq/api/product/list")
    suspend fun productList(@Body dto: ProductListDto): DataResponse<List<ProductVO>>

    /**
     * 打赏商品
     */
    @POST("/xbq/api/product/list_rewards")
    suspend fun listRewards(@Body dto: BaseDto): DataResponse<List<ProductVO>>

    /**
     * 金币商品列表
     */
    @POST("/xbq/api/product/list_gold_coin")
    suspend fun listGoldCoin(@Body dto: BaseDto): DataResponse<List<ProductVO>>

    /**
     * 确认订单
     */
    @POST("/xbq/api/order/confirm_order")
    suspend fun confirmOrder(@Body dto: ConfirmOrderDto): DataResponse<ConfirmOrderVO>

    /**
     * 获取最新订单信息
     */
    @POST("/xbq/api/order/order_status")
    suspend fun orderStatus(@Body dto: OrderStatusDto): DataResponse<OrderVO>

    /**
     * 城市是否免费
     */
    @POST("/xbq/api/config/is_city_free")
    suspend fun is_city_free(@Body dto: IsCityFreeDto): DataResponse<Boolean>

    /**
     * 添加反馈
     */
    @POST("/xbq/api/feedback/addfeedback")
    suspend fun addFeedback(@Body dto: AddFeedbackDto): ApiResponse

    /**
     * 上传文件
     * @param dto 文件信息
     * @param file 文件
     */
    @Multipart
    @POST("/xbq/api/file/upload")
    suspend fun uploadFile(@Part("dto") dto: RequestBody, @Part file: MultipartBody.Part): DataResponse<Long>


    /**
     * 上传文件
     * @param dto 文件信息
     * @param file 文件
     */
    @Multipart
    @POST("/xbq/api/file/upload_forever")
    suspend fun uploadFileForever(@Part("dto") dto: RequestBody, @Part file: MultipartBody.Part): DataResponse<Long>

    /**
     * 下载文件内容
     * @param id 文件ID
     * @param token token
     */
    @Streaming
    @GET("/xbq/api/file/download")
    suspend fun download(@Query("id") id: Long, @Query("token") token: String): retrofit2.Response<ResponseBody>


}
