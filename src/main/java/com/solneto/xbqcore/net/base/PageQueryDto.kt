package com.solneto.xbqcore.net.base

/** Asks for page [pageIndex] (zero-based) of [pageSize] items. */
open class PageQueryDto(val pageIndex: Int = 0, val pageSize: Int = 20) : BaseDto()
