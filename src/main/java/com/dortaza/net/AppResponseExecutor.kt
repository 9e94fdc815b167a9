/*
 * Runs a suspending request and turns its outcome into a ResponseResult. Exceptions from the call
 * become HttpError. A reply that is not successful becomes Expired or Failed. A successful reply
 * becomes Success carrying responseData, after successBlock runs. errorBlock runs only when a
 * reply is neither successful, expired nor failed.
 */
package com.dortaza.net

import com.dortaza.logger.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class AppResponseExecutor : IExecutor {
    override suspend fun <T> executeRequest(
        call: suspend () -> IAppResponse<T>,
        successBlock: (suspend CoroutineScope.() -> Unit)?,
        errorBlock: (suspend CoroutineScope.() -> Unit)?
    ): ResponseResult<T?> {
        // 执行请求并处理异常
        val response: IAppResponse<T> = try {
            // Any exception from the call other than cancellation, including network failures,
            // is returned as HttpError instead of propagating.
            call()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the caller's coroutine still stops.
            throw e
        } catch (e: Exception) {
            Logger.e("Request", "网络请求出错", e)
            return ResponseResult.HttpError(e)
        }
        // 处理返回结果
        return coroutineScope {
            when {
                // Expired is checked before failed. With AppResponse, isFailed is exactly the
                // opposite of isSuccess, so the errorBlock branch is never reached for that type.
                !response.isSuccess() -> {
                    if (response.isExpired()) {
                        // 会话过期
                        ResponseResult.Expired(response.responseMessage)
                    } else if (response.isFailed()) {
                        // 服务器返回错误
                        ResponseResult.Failed(ApiError(response.responseMessage, response.responseCode))
                    } else {
                        errorBlock?.invoke(this)
                        // 默认错误
                        ResponseResult.Failed(ApiError(response.responseMessage, response.responseCode))
                    }
                }
                // 成功
                else -> {
                    // successBlock finishes before the Success result is returned.
                    successBlock?.invoke(this)
                    ResponseResult.Success<T?>(response.responseData)
                }
            }
        }

    }
}
