package com.solneto.xbqcore.net.base

import unnamed.PublicUtils

/** Sent with every request: which app, market and channel it comes from. */
open class BaseDto {
    val appPackage: String = PublicUtils.getPackageName()
    val appMarket: String = PublicUtils.metadata("APP_MARKET")
    val agencyChannel: String = PublicUtils.metadata("AGENCY_CHANNEL")
}
