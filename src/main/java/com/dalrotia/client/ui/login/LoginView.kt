/*
 * These are the callbacks a login screen implements. LoginPresenter.login calls loginSuccess after
 * saving the user.
 */
package com.dalrotia.client.ui.login

import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.net.IView

interface LoginView : IView {
    fun loginSuccess(userEntity: UserEntity?);

    fun tencentLoginSuccess(bindPhone:Boolean=false)

    fun getMobileSuccess(mobile:String)


}
