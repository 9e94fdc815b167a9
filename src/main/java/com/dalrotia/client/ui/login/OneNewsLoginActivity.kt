/*
 * Handles phone-and-password login. The login button checks the agreement box, the phone format
 * and the password before it shows the loader and hands the presenter encrypted credentials. The
 * presenter answers through loginSuccess, loginFaild and dissMissLoad. WeChat and QQ login need
 * the same agreement check, and a Tencent login event is traded for an openid that opens phone
 * binding. Every success path ends in a LoginSuccessEvent, and this screen finishes when it
 * receives one. It also finishes when forgot-password or registration (request code 1) returns
 * RESULT_OK.
 */
package com.dalrotia.client.ui.login

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsLoginBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.RSAUtil
import com.dalrotia.client.util.ThirdLoginUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/** Route /MODULE_LOGIN/LoginActivity: phone + password login with links to code login, registration and WeChat/QQ. */
class OneNewsLoginActivity : BaseActivity<PasswordLoginPresenter, ActivityOneNewsLoginBinding>(), PasswordLoginView {

    override fun isRegisterEventBus(): Boolean = true

    override fun initVariable() {
    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.login_bg)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvLogin.clickNoRepeat {
            val mobile = binding.etMobile.text.trim().toString()
            when {
                // Checks run in this order and the first failing one wins; agreed() already shows
                // its own toast, so this branch adds nothing.
                !agreed() -> {}
                !RegexUtils.isMobileSimple(mobile) -> toastMessage(getString(R.string.invalid_phone_number))
                binding.etPassword.text.isEmpty() -> toastMessage("请输入密码")
                else -> {
                    // The loader stays up until the presenter calls dissMissLoad.
                    asLoading.show()
                    // name carries the plain trimmed number, while mobile and password are
                    // RSA-encrypted.
                    mPresenter?.login(LoginParams().apply {
                        name = mobile
                        password = RSAUtil.encrypt(binding.etPassword.text.toString())
                        this.mobile = RSAUtil.encrypt(mobile)
                        appId = "239"
                    })
                }
            }
        }
        binding.tvForgetPwd.clickNoRepeat { ARouter.getInstance().build("/MODULE_LOGIN/ForgetPasswordActivity").navigation(this, 1) }
        binding.tvToRegister.clickNoRepeat { ARouter.getInstance().build("/MODULE_LOGIN/RegisterActivity").navigation(this, 1) }
        binding.tvOtherWay.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
            finish()
        }
        binding.ivWx.setOnClickListener { if (agreed()) ThirdLoginUtil.wxLogin(this) }
        binding.ivQq.setOnClickListener { if (agreed()) ThirdLoginUtil.qqLogin(this, OneNewsThirdLogin) }
        binding.tvPrivacyPolicy.setOnClickListener(OneNewsCodeLoginActivityOpenPrivacyPolicy)
        binding.tvUserRegisterContract.setOnClickListener(OneNewsCodeLoginActivityOpenUserAgreement)
    }

    private fun agreed(): Boolean {
        if (!binding.cbAgree.isChecked) toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
        return binding.cbAgree.isChecked
    }

    override fun loadData() {
    }

    override fun getCodeSuccess() {
    }

    override fun loginFaild(msg: String) {
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    override fun loginSuccess() {
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LoginSuccessEvent) {
        finish()
    }

    @Subscribe
    fun onMessage(event: TencentLoginEvent) {
        // A failed event is ignored; on success the token is exchanged for an openid, and phone
        // binding then opens with type "3".
        if (event.success) mPresenter?.exchangeOpenId(event.token!!) { OneNewsThirdLogin.bindPhone(it.openid, "3") }
    }

    override fun tencentLoginSuccess(bindPhone: Boolean) {
        // When no binding is needed, the posted event makes the subscribed login screens finish,
        // this one included.
        if (!bindPhone) EventBus.getDefault().post(LoginSuccessEvent())
        else ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity").navigation()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 counts, which both the forgot-password and registration routes use.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) finish()
    }
}
