/*
 * Callbacks that LearnSignInPresenter uses to hand request outcomes back to the sign-in screen, on
 * top of the IView and LoadingView contracts. obsUploadFile receives only a non-empty upload
 * result.
 */
package com.dalrotia.client.ui.module_learn

import com.brineno.guanhuaiclient.entity.ActivityUserEntity
import com.brineno.guanhuaiclient.entity.SignInEntity
import com.dalrotia.client.net.IView
import com.dalrotia.client.net.LoadingView

interface LearnSignInView : IView, LoadingView {
    //查询月度签到记录
    fun selectMonthRecordSuccess(data: SignInEntity)

    //新增月度签到记录
    fun addMonthRecordSuccess()

    //新增月度签到记录失败
    fun addMonthRecordError(msg: String)

    //OBS上传文件
    fun obsUploadFile(data:String)

    //用户信息
    fun findActivityUserByUserIdSuccess(data: ActivityUserEntity)

    //用户信息异常
    fun findActivityUserByUserIdError()
}
