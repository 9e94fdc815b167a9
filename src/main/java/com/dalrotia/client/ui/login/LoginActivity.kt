/*
 * The login screen, offering SMS-code, password, QQ and WeChat sign-in. The SMS and password
 * options open other screens, and a RESULT_OK reply closes this one. QQ results arrive through
 * iUiListener and a TencentLoginEvent arrives over EventBus. Both can lead to BindPhoneActivity,
 * with type 4 or 3. A LoginSuccessEvent also closes the screen, so isRegisterEventBus returns
 * true.
 */
package com.dalrotia.client.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.QQLoginReturnData
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.brineno.guanhuaiclient.entity.UserEntity
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityLoginBinding
import com.dalrotia.client.util.ThirdLoginUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class LoginActivity : BaseActivity<LoginPresenter, ActivityLoginBinding>(), LoginView {

    private var token: String? = null

    private val iUiListener = object : IUiListener {

        override fun onComplete(response: Any?) {
            if (null != response) {
                try {
                    // The response is cast to String and parsed with Gson, and a failed cast or
                    // parse ends in the catch with no action.
                    val data: QQLoginReturnData = Gson().fromJson(response as String?, QQLoginReturnData::class.java)
                    when {
                        // Only ret 0 is handled. BindPhoneActivity opens with type 4 and the QQ
                        // openid only when msg equals the literal "msg", and any other result does
                        // nothing.
                        data.ret == 0 -> {
                            //登录成功
                            if (TextUtils.equals("msg", data.msg)) {
                                //未绑定手机号
                                ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity").withString("openId", data.openid).withString("type", "4").withString("login", "true").navigation()
                            }
                        }
                    }
                } catch (e: Exception) {

                }
            }
        }

        override fun onCancel() {

        }

        override fun onError(error: UiError?) {
            LogUtils.e("error=" + error?.errorDetail)
        }

        override fun onWarning(warning: Int) {
            LogUtils.e("onWarning=" + warning)
        }

    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initVariable() {
        checkSimStateOk()
    }

    /**
     * Returns false only for an absent or unknown SIM state, so a locked SIM still counts as
     * present.
     */
    private fun checkSimStateOk(): Boolean {

        var phoneManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        return phoneManager.simState != TelephonyManager.SIM_STATE_ABSENT && phoneManager.simState != TelephonyManager.SIM_STATE_UNKNOWN
    }

    override fun initView() {
        binding.tvOneKeyLogin.visibility = if (checkSimStateOk()) View.VISIBLE else View.GONE
        binding.tvOneKeyLogin.visibility = View.GONE
        binding.tvLoginWithMobile.setOnClickListener {
            ARouter.getInstance().build("/MODULE_LOGIN/SmsCodeLoginActivity").navigation(this, CODE_LOGIN)
        }
        binding.tvOneKeyLogin.setOnClickListener {
            checkSimStateOk()
        }
        binding.tvLoginUserPwd.setOnClickListener {
            ARouter.getInstance().build("/MODULE_LOGIN/PasswordLoginActivity").navigation(this, CODE_LOGIN)
        }
        // The checked state follows SIM presence, and tvLogin is clickable only when no usable SIM
        // is found.
        binding.tvOneKeyLogin.isChecked = checkSimStateOk()
        binding.tvLogin.isClickable = !checkSimStateOk()

        // Reads the isChecked set just above, so the mobile label shows only when a SIM was
        // detected.
        binding.tvMobile.visibility = if (!binding.tvOneKeyLogin.isChecked) View.GONE else View.VISIBLE
        binding.ivQq.setOnClickListener {
            // Third-party login is refused until the agreement box is ticked, and the WeChat
            // button below repeats this check.
            if (!binding.cbAgree.isChecked) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
                return@setOnClickListener
            }
            ThirdLoginUtil.qqLogin(this, iUiListener)
        }
        binding.ivWx.setOnClickListener {
            if (!binding.cbAgree.isChecked) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
                return@setOnClickListener
            }
            ThirdLoginUtil.wxLogin(this)
        }

    }

    @Subscribe
    fun onMessage(event: TencentLoginEvent) {
        if (event.success) {
            val token = event.token
            // The presenter exchanges the token for an openid and passes it to BindPhoneActivity
            // with type 3, where QQ uses type 4.
            mPresenter?.exchangeOpenId(token!!) {
                ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity").withString("openId", it.openid).withString("type", "3").withString("login", "true").navigation()
            }
        }
    }

    override fun loginSuccess(userEntity: UserEntity?) {
        // Other subscribed screens receive this event too, and so does this activity's own
        // onMessage, which also calls finish.
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    }

    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        finish()
    }

    override fun getMobileSuccess(mobile: String) {
        binding.tvMobile.text = mobile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both launches above use CODE_LOGIN, so RESULT_OK from either the SMS or the password
        // screen closes this one.
        if (resultCode == Activity.RESULT_OK && (requestCode == CODE_LOGIN || requestCode == PASSWORD_LOGIN)) {
            finish()
        }
    }

    override fun loadData() {

    }

    override fun tencentLoginSuccess(bindPhone: Boolean) {

    }

    companion object {
        const val CODE_LOGIN = 1
        const val PASSWORD_LOGIN = 2
        const val TAG = "LoginActivity"
    }
}
