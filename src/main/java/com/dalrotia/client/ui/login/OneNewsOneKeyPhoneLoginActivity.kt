package com.dalrotia.client.ui.login

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneKeyPhoneLoginBinding
import org.greenrobot.eventbus.EventBus

/**
 * One-tap carrier login. The app carries no carrier SDK, so no carrier token can be had and the
 * screen hands over to SMS-code login.
 */
class OneNewsOneKeyPhoneLoginActivity : BaseActivity<LoginPresenter, ActivityOneNewsOneKeyPhoneLoginBinding>(), LoginView {

    override fun initVariable() {
    }

    override fun initView() {
    }

    override fun loadData() {
        ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
        finish()
    }

    override fun loginSuccess(userEntity: UserEntity?) {
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    }

    override fun tencentLoginSuccess(bindPhone: Boolean) {
    }

    override fun getMobileSuccess(mobile: String) {
    }
}
