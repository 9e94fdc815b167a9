package com.dortaza.net

/**
 * @Description    服务器返回错误异常
 *
 *
 */
class ApiError(
    val errorInfo: String? = null,
    val errorCode: Int
) : Exception()
