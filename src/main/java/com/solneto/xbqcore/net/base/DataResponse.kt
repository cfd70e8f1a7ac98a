/*
 * An ApiResponse whose payload is in data, null when absent.
 */
package com.solneto.xbqcore.net.base

class DataResponse<T>(code: Int = 0, message: String = "", val data: T? = null) : ApiResponse(code, message)
