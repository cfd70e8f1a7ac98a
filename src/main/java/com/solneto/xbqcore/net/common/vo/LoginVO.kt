/*
 * Logged-in user data; every field defaults to zero or empty.
 */
package com.solneto.xbqcore.net.common.vo

data class LoginVO(
    var userId: Long = 0,
    var userName: String = "",
    var token: String = "",
    var userFeatures: List<String> = emptyList()
)
