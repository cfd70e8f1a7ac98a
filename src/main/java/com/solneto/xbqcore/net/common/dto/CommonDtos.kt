/*
 * Request bodies for the common API; each inherits BaseDto's app, market and channel fields, and
 * the field-less ones send only those.
 */
package com.solneto.xbqcore.net.common.dto

import com.solneto.xbqcore.constants.PayTypeEnum
import com.solneto.xbqcore.net.base.BaseDto
import java.math.BigDecimal

/**
 * payAmount is a BigDecimal so the amount keeps exact decimal digits.
 */
class ConfirmOrderDto(
    val sku: String,
    val payType: PayTypeEnum,
    val userId: Long,
    val paymentDescribe: String,
    val payAmount: BigDecimal,
    val remark: String
) : BaseDto()

class OrderStatusDto(val orderNo: String) : BaseDto()

class SendSmsCodeDto(val phone: String) : BaseDto()

class AddFeedbackDto : BaseDto()
class ChangePasswordDto : BaseDto()
class DeleteUserBySelfDto : BaseDto()
class IsCityFreeDto : BaseDto()
class ProductListDto : BaseDto()
class RegisterBySmsCodeDto : BaseDto()
class RegisterUserDto : BaseDto()
