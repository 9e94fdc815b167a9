/*
 * Base observer for a single API response. onNext passes the value to onSuccess. Any error is
 * turned into an ApiException and checked for an expired login and a failed real-name check,
 * either of which may open a page; it then goes to onError(ApiException) and finished(false). The
 * success and errored flags link onNext and onError to onComplete, so finished runs with false
 * after an error, or with the success flag otherwise.
 */
package com.dalrotia.client.net

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.exception.ExceptionType
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.ui.login.LoginActivity
import com.dalrotia.client.util.LoginUtils

abstract class ApiCallBack<T> : ApiObserver<T>() {
    /**
     * Holds the value last delivered to onNext, and is set even when onSuccess threw.
     */
    protected var data: T? = null
    private var success = false
    private var errored = false

    /**
     * If onSuccess throws, onError runs first and calls finished(false). data and success are
     * still set afterwards, but errored stays true, so onComplete does not call finished a second
     * time.
     */
    override fun onNext(t: T & Any) {
        try {
            onSuccess(t)
        } catch (e: Exception) {
            e.printStackTrace()
            onError(e)
        }
        data = t
        success = true
    }

    override fun onError(t: Throwable) {
        success = false
        errored = true
        val exception = ApiException.handleException(t)
        checkAuthorized(exception)
        checkRealName(exception)
        onError(exception)
        finished(false)
    }

    /**
     * token过期，跳转登录页
     */
    open fun checkAuthorized(ex: ApiException?) {
        if (ex == null) {
            return
        }
        if (ex.exceptionType == ExceptionType.UN_AUTHORIZED) {
            //如果当前存在LoginActivity 则不再跳转
            val activityList = ActivityUtils.getActivityList()
            // The redirect is skipped when any LoginActivity is already in the activity list, so
            // repeated unauthorized errors do not stack login pages.
            val collect = activityList.filter { a -> a is LoginActivity }
            if (collect.isEmpty()) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                    .navigation()
                LoginUtils.clearUserInfo()
            }
        }
    }

    /**
     * 实名认证失败，跳转实名认证页
     */
    open fun checkRealName(ex: ApiException?) {
        if (ex == null) {
            return
        }
        if (ex.exceptionType == ExceptionType.REALNAME_FAIL) {
            ARouter.getInstance().build("/MODULE_LEARN/LearnRealNameActivity")
                .navigation()
        }
    }

    /**
     * Reports the flag that onNext left, unless onError has already run finished(false).
     */
    override fun onComplete() {
        if (!errored) {
            finished(success)
        }
    }

    /**
     * 成功返回数据
     *
     * @param data 返回的数据
     */
    protected abstract override fun onSuccess(data: T)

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
