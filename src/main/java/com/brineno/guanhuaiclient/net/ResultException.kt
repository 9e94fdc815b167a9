/*
 * An HttpException that keeps an AppResponse alongside its message and optional cause, so a
 * handler can inspect the parsed response behind the failure.
 */
package com.brineno.guanhuaiclient.net

import com.dortaza.net.AppResponse
import com.hjq.http.exception.HttpException

/**
 * 业务请求失败异常
 */
class ResultException : HttpException {

    val httpData: AppResponse<*>

    constructor(message: String?, data: AppResponse<*>) : super(message) {//将对象 data 赋值给 httpData
        this.httpData = data
    }

    constructor(message: String?, cause: Throwable?, data: AppResponse<*>) : super(message, cause) {
        this.httpData = data
    }
}
