/*
 * Lets executors and subscribers read status, code, message and data from any server reply type.
 */
package com.dortaza.net

/**
 * @Description    相应server返回的数据

 */
interface IAppResponse<T> {

    fun isSuccess(): Boolean

    fun isExpired(): Boolean

    fun isFailed(): Boolean

    val responseCode: Int

    val responseMessage: String?

    val responseData: T?
}
