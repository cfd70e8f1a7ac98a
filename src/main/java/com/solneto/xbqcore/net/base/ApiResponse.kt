package com.solneto.xbqcore.net.base

/** The server's answer: code 0 is success, anything else carries the reason in [message]. */
open class ApiResponse(val code: Int = 0, val message: String = "") {
    fun success(): Boolean = code == 0
}
