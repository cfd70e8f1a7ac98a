/*
 * Request bodies for the dw API: two paged queries built on PageQueryDto, and field-less requests
 * that send only BaseDto's fields.
 */
package com.solneto.xbqcore.net.dw.dto

import com.solneto.xbqcore.net.base.BaseDto
import com.solneto.xbqcore.net.base.PageQueryDto
import com.solneto.xbqcore.net.dw.constants.ChuxingTypeEnum

/**
 * pageIndex and pageSize have no defaults here and go straight to PageQueryDto; keyword may be
 * null.
 */
class ConsumeQueryDto(pageIndex: Int, pageSize: Int, val keyword: String?, val sortByTimeAsc: Boolean) :
    PageQueryDto(pageIndex, pageSize)

/**
 * type may be null, but keyword may not.
 */
class FriendChuxingQueryDto(
    pageIndex: Int,
    pageSize: Int,
    val friendUserName: String,
    val type: ChuxingTypeEnum?,
    val keyword: String,
    val sortByTimeAsc: Boolean
) : PageQueryDto(pageIndex, pageSize)

class AddFollowDto : BaseDto()
class AddUpdateChuxingDto : BaseDto()
class AddUpdateConsumeDto : BaseDto()
class ChuxingQueryDto : BaseDto()
class ConsumeImagesDto : BaseDto()
class DeleteDto : BaseDto()
class DeleteFriendDto : BaseDto()
class LastLocationDto : BaseDto()
class MarkEmergencyContactDto : BaseDto()
class ProcessRequestFriendDto : BaseDto()
class ProcessRequestFriendTwoWayDto : BaseDto()
class QueryLocationHistoryDto : BaseDto()
class RequestFriendDto : BaseDto()
class SendSosDto : BaseDto()
class UpdateFriendRemarkDto : BaseDto()
