/*
 * Factory that returns a result handler, so callers can get one without naming its class.
 */
package com.dortaza.net.handler

/**
 * 创建 IResponseResultHandler
 */
interface IResponseResultHandlerCreator {
    fun createResponseResultHandler(): IResponseResultHandler
}
