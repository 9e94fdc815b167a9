package com.brineno.guanhuaiclient.net

import com.hjq.http.exception.HttpException

/**
 * Token 失效异常
 */
class TokenException(message: String?) : HttpException(message)
