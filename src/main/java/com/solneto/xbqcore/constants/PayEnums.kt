/*
 * Order payment states and the two app payment channels.
 */
package com.solneto.xbqcore.constants

enum class PayStatusEnum { NOTPAY, PAID, REFUNDED, CLOSED }

enum class PayTypeEnum { ALIPAY_APP, WXPAY_APP }
