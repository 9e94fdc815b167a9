/*
 * Callbacks that RegisterPresenter invokes to report registration and SMS-code results back to the
 * screen.
 */
package com.dalrotia.client.ui.login

import com.dalrotia.client.net.IView

interface RegisterView: IView {
    fun loginSuccess()
    fun loginFaild(msg: String)
    fun dissMissLoad()
    fun tencentLoginSuccess(bindPhone: Boolean = false)
    fun getCodeSuccess()
    fun getCodeError()
}
