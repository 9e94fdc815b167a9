/*
 * Callbacks through which PasswordLoginPresenter reports login results and ends the loading popup.
 */
package com.dalrotia.client.ui.login

import com.dalrotia.client.net.IView

interface PasswordLoginView : IView {

    fun loginSuccess()

    fun tencentLoginSuccess( bindPhone: Boolean = false)

    fun loginFaild(msg: String)

    fun getCodeSuccess()

    fun dissMissLoad()
}
