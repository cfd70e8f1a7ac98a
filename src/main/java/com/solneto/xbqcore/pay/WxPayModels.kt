package com.solneto.xbqcore.pay

/** The WeChat app-pay parameters the server sends as the order's payment data (JSON). */
class WxPayAppOrderResult(
    val appId: String,
    val partnerId: String,
    val prepayId: String,
    val packageValue: String,
    val nonceStr: String,
    val timeStamp: String,
    val sign: String
)

/** WeChat's answer to a payment request; [orderNo] comes back from the request's extData. */
class WxPayResultEvent(val isSuccess: Boolean, val orderNo: String)
