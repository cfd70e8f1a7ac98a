/*
 * Response values: an order number with its payment data, an order's payment status, and one user
 * feature.
 */
package com.solneto.xbqcore.net.common.vo

import com.solneto.xbqcore.constants.PayStatusEnum

class ConfirmOrderVO(val orderNo: String, val paymentData: String)

class OrderVO(val orderNo: String, val payStatus: PayStatusEnum)

class UserFeatureVO(val feature: String)
