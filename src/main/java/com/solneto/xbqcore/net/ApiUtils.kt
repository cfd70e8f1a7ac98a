package com.solneto.xbqcore.net

import unnamed.SysConfig

/** Where the server is: this machine unless a setting (or a test, before the first request) says otherwise. */
class ApiUtils {
    companion object {
        var baseUrl: String = System.getProperty("xbq.baseUrl", "http://127.0.0.1:8080/")

        fun getDownloadUrl(id: Long): String = "${baseUrl}xbq/api/file/download?id=$id&token=${SysConfig.getLoginVO().token}"
    }
}
