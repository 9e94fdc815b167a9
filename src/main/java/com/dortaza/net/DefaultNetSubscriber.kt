/*
 * Subscribes to RxJava responses of type IAppResponse and sends each outcome to one of four
 * abstract callbacks. onNext splits server replies into success, expired session, API error or a
 * fallback. onError turns transport exceptions into onSessionExpired or onHttpError, logging the
 * three connection failures. onRequestFinished runs only from onComplete.
 */
package com.dortaza.net

import com.dortaza.logger.Logger
import com.dortaza.net.NetConstant.Companion.HTTP_CODE_AUTHORIZED_ERROR
import com.dortaza.net.NetConstant.Companion.HTTP_CODE_FORBIDDEN
import com.dortaza.net.NetConstant.Companion.HTTP_CODE_NOT_FOUND
import io.reactivex.subscribers.ResourceSubscriber
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

private const val TAG = "NetSubscriber"

/**
 * @Description    接口回调
 */
abstract class DefaultNetSubscriber<T, R : IAppResponse<T>> : ResourceSubscriber<R>() {

    /**
     * Order matters: isSuccess is tested first, then isExpired, then isFailed. A null item fails
     * every test and ends up in onHttpError.
     */
    override fun onNext(t: R?) {
        when {
            (t?.isSuccess() == true) -> {
                onSuccess(t.responseData, t.responseMessage)
            }
            (t?.isExpired() == true) -> {
                // 会话过期
                onSessionExpired(t.responseMessage)
            }
            (t?.isFailed() == true) -> {
                // 服务器返回错误
                onApiError(t.responseCode, t.responseMessage)
            }
            else -> onHttpError()
        }
    }

    /**
     * The four listed exception types get dedicated handling; any other error goes to
     * onHttpError. onComplete does not follow onError, so onRequestFinished is not called after an
     * error.
     */
    override fun onError(t: Throwable) {
        when (t) {
            is HttpException -> {
                handleHttpException(t)
            }
            is ConnectException -> {
                handleConnectException(t)
            }
            is SocketTimeoutException -> {
                handleSocketTimeoutException(t)
            }
            is UnknownHostException -> {
                handleUnknownHostException(t)
            }
            else -> onHttpError()
        }
    }

    override fun onComplete() {
        onRequestFinished()
    }

    private fun handleHttpException(exception: HttpException) {
        // A missing response gives a null code, which falls to else. Only 401 becomes a session
        // expiry and gets the HTTP status message; 403, 404 and any other code go to onHttpError.
        when (exception.response()?.code()) {
            HTTP_CODE_AUTHORIZED_ERROR -> {
                onSessionExpired(exception.response()?.message())
            }
            HTTP_CODE_FORBIDDEN -> {
                onHttpError()
            }
            HTTP_CODE_NOT_FOUND -> {
                onHttpError()
            }
            else -> {
                onHttpError()
            }
        }
    }

    /**
     * Each connection failure is logged before onHttpError.
     */
    private fun handleConnectException(exception: ConnectException) {
        Logger.e(TAG, "网络连接失败", exception)
        onHttpError()
    }

    private fun handleSocketTimeoutException(exception: SocketTimeoutException) {
        Logger.e(TAG, "网络连接失败", exception)
        onHttpError()
    }

    private fun handleUnknownHostException(exception: UnknownHostException) {
        Logger.e(TAG, "网络连接失败", exception)
        onHttpError()

    }

    /**
     * Does nothing unless a subclass overrides it.
     */
    open fun onRequestFinished() {
    }

    abstract fun onSuccess(data: T?, message: String?)

    abstract fun onHttpError()

    abstract fun onSessionExpired(message: String?)

    abstract fun onApiError(code: Int, message: String?)
}
