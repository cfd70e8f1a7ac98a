package com.solneto.xbqcore.constants

/** Keys of the server's config map that the app reads by name. */
enum class SysConfigEnum {
    WX_APPID
}
