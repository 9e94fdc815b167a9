/*
 * Callbacks the presenter uses to report the SMS code request.
 */
package com.dalrotia.client.ui.login

import com.dalrotia.client.net.IView

interface ForgetPasswordView : IView {

    fun getCodeError()

    /**
     * 获取短信验证码成功
     */
    fun getCodeSuccess()
}
