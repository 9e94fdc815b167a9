package com.dalrotia.client.ui.login

import carrier.onekey.CarrierAuth
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneKeyPhoneLoginBinding
import org.greenrobot.eventbus.EventBus

/**
 * One-tap carrier login: the carrier's page shows the SIM's masked number and, once the user confirms it,
 * gives a token that logs in through oneKeyLogin. Without a number (the carrier SDK is a stand-in, see
 * stubs/java/carrier) or when the user picks another way, the screen hands over to SMS-code login.
 */
class OneNewsOneKeyPhoneLoginActivity : BaseActivity<LoginPresenter, ActivityOneNewsOneKeyPhoneLoginBinding>(), LoginView {

    override fun initVariable() {
    }

    override fun initView() {
    }

    override fun loadData() {
        CarrierAuth.login(this) { token ->
            if (token == null) {
                ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
                finish()
            } else {
                mPresenter?.oneKeyLogin(token) { loginSuccess(null) }
            }
        }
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
