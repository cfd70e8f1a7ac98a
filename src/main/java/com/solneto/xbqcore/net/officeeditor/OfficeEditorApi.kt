/*
 * Declares the Retrofit endpoints for office-editor videos. Each suspend function POSTs its DTO as
 * the request body to a fixed path and gets back a DataResponse. That response wraps either a list
 * of OfficeVideo or a list of OfficeVideoCollection.
 */
package com.solneto.xbqcore.net.officeeditor

import com.solneto.xbqcore.net.base.DataResponse
import com.solneto.xbqcore.net.officeeditor.dto.CollectionVideosDto
import com.solneto.xbqcore.net.officeeditor.dto.CollectionsByTypeDto
import com.solneto.xbqcore.net.officeeditor.dto.RelatedRecommendVideosDto
import com.solneto.xbqcore.net.officeeditor.dto.VideosByTypeDto
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideo
import com.solneto.xbqcore.net.officeeditor.vo.OfficeVideoCollection

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit generates the implementation from these annotations; all four calls are suspend
 * functions, so they must be invoked from a coroutine.
 */
interface OfficeEditorApi {

    /**
     * 返回合集下面的视频
     */
    @POST("/xbq/api/officeeditor/collection_videos")
    suspend fun collection_videos(@Body dto: CollectionVideosDto) : DataResponse<List<OfficeVideo>>

    /**
     * 根据制作类型返回合集
     */
    @POST("/xbq/api/officeeditor/collections_by_type")
    suspend fun collections_by_type(@Body dto: CollectionsByTypeDto) : DataResponse<List<OfficeVideoCollection>>

    /**
     * 返回视频相关推荐
     */
    @POST("/xbq/api/officeeditor/related_recommend_videos")
    suspend fun related_recommend_videos(@Body dto: RelatedRecommendVideosDto) : DataResponse<List<OfficeVideo>>

    /**
     * 根据制作类型返回下面的视频
     */
    @POST("/xbq/api/officeeditor/videos_by_type")
    suspend fun videos_by_type(@Body dto: VideosByTypeDto) : DataResponse<List<OfficeVideo>>
}
