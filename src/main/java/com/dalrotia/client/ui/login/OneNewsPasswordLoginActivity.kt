/*
 * Password login screen that collects a mobile number and password, lets the user reveal the
 * password, and keeps the login button enabled only while the inputs and the agreement checkbox
 * pass the rules. initView wires all listeners. A login click passes RSA-encrypted credentials to
 * the presenter, which answers through the PasswordLoginView callbacks below. A successful login
 * posts LoginSuccessEvent on the default EventBus, and this activity also subscribes to that event
 * and closes itself. Screens started with request code 1 close this one when they return
 * RESULT_OK.
 */
package com.dalrotia.client.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.brineno.guanhuaiclient.entity.LoginParams
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsPwdLoginNewBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.RSAUtil

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 账户密码登录
 */
class OneNewsPasswordLoginActivity :
    BaseActivity<PasswordLoginPresenter, ActivityOneNewsPwdLoginNewBinding>(),
    PasswordLoginView {


    //不隐藏密码 为false  默认false
    private var isShowPwd = false

    /**
     * Holds the combined text-change subscription created in initView.
     */
    private var mDisposable: Disposable? = null

    override fun initVariable() {
    }

    override fun initView() {

        binding.root.setBackgroundResource(R.drawable.login_bg)

        // Starting from the default false, the first tap sets isShowPwd to true, shows the plain
        // text and switches the icon to login_show_pwd. A second tap masks the text again.
        binding.passwordToggle.clickNoRepeat {
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                binding.passwordToggle.setImageResource(R.drawable.login_show_pwd)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                //把光标移到密码末尾
                binding.etPassword.setSelection(binding.etPassword.text.length)
            } else {
                binding.passwordToggle.setImageResource(R.drawable.login_hidden)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                //把光标移到密码末尾
                binding.etPassword.setSelection(binding.etPassword.text.length)
            }
        }

        // Uses request code 1 so that onActivityResult can close this screen when the reset screen
        // returns RESULT_OK.
        binding.tvForgetPwd.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_LOGIN/ForgetPasswordActivity")
                .navigation(this, 1)
        }


        // This screen finishes right after starting code login, so that screen replaces it rather
        // than stacking on top.
        binding.tvSmsCodeLogin.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity")
                .navigation(this, 1)
            finish()
        }

        // RxTextView.textChanges emits the current text on subscribe, so the button state is set
        // at once (empty fields give false). The checkbox is read inside but is not a source, so
        // ticking it alone does not emit. Example: password "a", a mobile number accepted by
        // isMobileSimple and an unticked box give false, so the button is grey and not clickable.
        mDisposable = Observable.combineLatest(
            RxTextView.textChanges(binding.etPassword),
            RxTextView.textChanges(binding.etMobile),
            BiFunction { t1: CharSequence, t2: CharSequence ->
                return@BiFunction t1.isNotEmpty() &&
                        RegexUtils.isMobileSimple(t2) && binding.cbAgree.isChecked
            })
            .subscribe { b ->
                binding.tvLogin.isClickable = b
                binding.tvLogin.background = ContextCompat.getDrawable(this,
                    if (b) R.drawable.bg_login_click else R.drawable.bg_login_disable
                )
            }

        // Applies the same rule as the combined stream when the checkbox changes, because the
        // stream reacts only to text edits.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            val enable = binding.etPassword.text.isNotEmpty() && RegexUtils.isMobileSimple(binding.etMobile.text)
                    && isChecked

            binding.tvLogin.isClickable = enable
            binding.tvLogin.background = ContextCompat.getDrawable(this,
                if (enable) R.drawable.bg_login_click else R.drawable.bg_login_disable
            )
        }

        binding.tvLogin.clickNoRepeat {
            val inputMethodManager: InputMethodManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(binding.tvLogin.windowToken, 0) //强制隐藏键盘

            // Checks the agreement again at click time. If it is unticked, only a toast is shown
            // and no request is sent.
            if (!binding.cbAgree.isChecked) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
                return@clickNoRepeat
            }
            // Shows the loading popup before the request. dissMissLoad is the view callback that
            // hides it.
            showPopupLoading()
            // The mobile number is sent twice: in plain text as name and RSA-encrypted as mobile.
            // The password is sent only in encrypted form. appId is a fixed string.
            mPresenter?.login(LoginParams().apply {
                name = binding.etMobile.text.toString()
                password = RSAUtil.encrypt(binding.etPassword.text.toString())
                mobile = RSAUtil.encrypt(binding.etMobile.text.toString())
                appId = "239"
            })
        }

        binding.tvPrivacyPolicy.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "隐私政策")
                .withString("linkUrl", "https://news-portal.example/h5/privacyPolicy/index.html?id=239")
                .withString("needShare", "false")
                .navigation()
        }

        binding.tvUserRegisterContract.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "用户协议")
                .withString("linkUrl", "https://news-portal.example/h5/contShare/?id=239")
                .withString("needShare", "false")
                .navigation()
        }

    }


    override fun loadData() {
    }


    @Subscribe
    fun onMessage(event: TencentLoginEvent) {
        if (event.success) {

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, and results other than RESULT_OK, leave the screen open.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                finish()
            }
        }
    }

    override fun getCodeSuccess() {

    }

    override fun loginFaild(msg: String) {
        // Shows the toast through runOnUiThread, so the message appears on the main thread
        // whichever thread calls this.
        runOnUiThread {
            Toast.makeText(this@OneNewsPasswordLoginActivity, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 登录成功
     */
    override fun loginSuccess() {
        // Every subscriber on the default bus receives this event, including this activity's own
        // onMessage.
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LoginSuccessEvent) {
        finish()
    }


    override fun tencentLoginSuccess(bindPhone: Boolean) {
        // When bindPhone is false, the posted event finishes this activity through onMessage. When
        // it is true, BindPhoneActivity opens and this screen stays.
        if (!bindPhone) {
            //登录成功，手机号已经绑定
            EventBus.getDefault().post(LoginSuccessEvent())
        } else {
            //登录成功，手机号未绑定
            ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity")
                .navigation()
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }


}
