/*
 * Models a network call's outcome as a sealed set of cases: plain data, data with its response
 * wrapper, expiry, API failure or HTTP exception.
 */
package com.dortaza.net

sealed class ResponseResult<out T> {

    data class Success<out T>(val data: T) : ResponseResult<T>()

    data class SuccessResponse<out T>(val data: T, val response: IAppResponse<out T>) :
        ResponseResult<T>()

    data class Expired(val message: String? = null) : ResponseResult<Nothing>()

    data class Failed(val exception: ApiError) : ResponseResult<Nothing>()

    data class HttpError(val exception: Exception) : ResponseResult<Nothing>()

}
