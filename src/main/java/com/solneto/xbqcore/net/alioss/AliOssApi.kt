/*
 * Declares the Retrofit call that fetches Aliyun OSS token info, posting a BaseDto and getting a
 * TokenInfoVO back inside DataResponse.
 */
package com.solneto.xbqcore.net.alioss

import com.solneto.xbqcore.net.alioss.vo.TokenInfoVO
import com.solneto.xbqcore.net.base.BaseDto
import com.solneto.xbqcore.net.base.DataResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AliOssApi {
    /**
     * 获取阿里云OSS token信息
     */
    @POST("/xbq/api/alioss/token_info")
    suspend fun tokenInfo(@Body dto: BaseDto): DataResponse<TokenInfoVO>
}
