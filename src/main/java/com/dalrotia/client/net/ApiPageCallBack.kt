/*
 * Observer base for paged responses wrapped in BaseApiData. A response whose isSuccess is false is
 * turned into an ApiException and sent down the same error path as a transport failure, while a
 * good one reaches onSuccess(total, data). Errors may open the login page on an expired login,
 * then reach onError(ApiException) and finished(false). onComplete reports the success flag only
 * when no error ran.
 */
package com.dalrotia.client.net

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.exception.ExceptionType
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.ui.login.LoginActivity
import com.dalrotia.client.util.LoginUtils

import org.json.JSONException

abstract class ApiPageCallBack<T> : ApiObserver<BaseApiData<T>>() {
    protected var data: BaseApiData<T>? = null
    private var success = false
    private var errored = false

    /**
     * Final and empty, so subclasses implement onSuccess(total, data) instead of the single-value
     * form.
     */
    final override fun onSuccess(data: BaseApiData<T>) {}

    override fun onNext(t: BaseApiData<T>) {
        try {
            if (!t.isSuccess) {
                // The numeric code becomes a string, e.g. code 500 gives ApiException("500", msg,
                // ""). The catch just below routes it to onError.
                throw ApiException(t.code.toString(), t.msg, "")
            }
            onSuccess(t.total, t.data)
        } catch (e: Exception) {
            onError(e)
        }
        data = t
        success = true
    }

    override fun onError(t: Throwable) {
        success = false
        errored = true
        val exception = ApiException.handleException(t)

        if (exception?.exceptionType == ExceptionType.UN_AUTHORIZED) {
            //如果当前存在LoginActivity 则不再跳转
            val activityList = ActivityUtils.getActivityList()
            val collect = activityList.filter { a -> a is LoginActivity }
            if (collect.isEmpty()) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                    .navigation()
                LoginUtils.clearUserInfo()
            }
        }

        onError(exception)
        t.printStackTrace()
        finished(false)
    }

    override fun onComplete() {
        // onError has already run finished(false).
        if (!errored) {
            finished(success)
        }
    }

    /**
     * 成功返回数据
     *
     * @param data 返回的数据
     */
    @Throws(JSONException::class)
    abstract fun onSuccess(total: Int, data: T?)

    /**
     * 错误信息返回
     *
     * @param ex 错误信息
     */
    // onError(ex: ApiException) is declared (abstract) in ApiObserver; subclasses use either nullability.

    /**
     * 请求完成
     */
    protected abstract override fun finished(isSuccess: Boolean)
}
