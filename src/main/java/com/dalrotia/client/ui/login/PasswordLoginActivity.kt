/*
 * Drives the password login screen. It toggles password visibility and enables the login button
 * only when a password is entered, the mobile number passes RegexUtils.isMobileSimple and the
 * agreement box is checked. It then sends RSA-encrypted credentials to PasswordLoginPresenter. The
 * presenter reports back through the PasswordLoginView methods, which dismiss the loading popup,
 * toast errors, or post LoginSuccessEvent and close the screen. A screen opened with request code
 * 1 that returns RESULT_OK closes this one, and a delivered LoginSuccessEvent also closes it, so a
 * login completed elsewhere ends this screen too.
 */
package com.dalrotia.client.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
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
import com.dalrotia.client.databinding.ActivityPwdLoginNewBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.RSAUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 密码登录
 */
class PasswordLoginActivity : BaseActivity<PasswordLoginPresenter, ActivityPwdLoginNewBinding>(), PasswordLoginView {
    /**
     * Starts false to match the masked password field; each tap on the toggle flips it.
     */
    private var isShowPwd = false


    /**
     * Holds the subscription to the combined text watcher built in initView.
     */
    private var mDisposable: Disposable? = null
    override fun initVariable() {

    }

    override fun loadData() {
    }

    override fun initView() {
        binding.passwordToggle.clickNoRepeat {
            isShowPwd = !isShowPwd
            if (isShowPwd) {
                binding.passwordToggle.setImageResource(R.drawable.login_show_pwd)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Moves the cursor to the end of the text after the transformation method is
                // swapped, so typing continues after the last character.
                binding.etPassword.setSelection(binding.etPassword.text.length)
            } else {
                binding.passwordToggle.setImageResource(R.drawable.login_hidden)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.etPassword.setSelection(binding.etPassword.text.length)
            }
        }

        /** 忘记密码*/
        binding.tvForgetPwd.clickNoRepeat {
            // Request code 1 ties this launch to onActivityResult, which closes this screen when
            // the opened one returns RESULT_OK.
            ARouter.getInstance().build("/MODULE_LOGIN/OldForgetPasswordActivity").navigation(this, 1)
        }
        /** 验证码登录*/
        binding.tvSmsCodeLogin.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation(this, 1)
            // This screen finishes right after launching, so it will not receive that screen's
            // result.
            finish()
        }
        val observerPassword = RxTextView.textChanges(binding.etPassword)
        val observerMobile = RxTextView.textChanges(binding.etMobile)
        // combineLatest emits only after both fields have emitted. RxTextView.textChanges emits
        // the current text on subscribe, so the button state is set at once. For example, a typed
        // password and a valid number with the box unchecked give false and the disabled
        // background.
        mDisposable = Observable.combineLatest(observerPassword, observerMobile, BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 ->
            !TextUtils.isEmpty(t1) && RegexUtils.isMobileSimple(t2) && binding.cbAgree.isChecked
        }).subscribe { b ->
            binding.tvLogin.isClickable = b
            binding.tvLogin.background = ContextCompat.getDrawable(this, if (b) R.drawable.bg_login_click else R.drawable.bg_login_disable)
        }
        // The checkbox is not a source of the combined stream, so this listener repeats the same
        // test whenever the box changes.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            val btnClickable = !TextUtils.isEmpty(binding.etPassword.text) && RegexUtils.isMobileSimple(binding.etMobile.text) && isChecked
            binding.tvLogin.isClickable = btnClickable
            binding.tvLogin.background = ContextCompat.getDrawable(this, if (btnClickable) R.drawable.bg_login_click else R.drawable.bg_login_disable)
        }
        binding.tvLogin.clickNoRepeat {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvLogin.windowToken, 0)

            // The agreement is checked again here, and the method returns with a toast before any
            // loading popup or request.
            if (!binding.cbAgree.isChecked) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
                return@clickNoRepeat
            }
            // The popup stays up until the presenter's finished callback calls dissMissLoad.
            showPopupLoading()
            mPresenter?.login(LoginParams().also {
                // name carries the plain number, while password and mobile are encrypted with
                // RSAUtil.
                it.name = binding.etMobile.text.toString()
                it.password = RSAUtil.encrypt(binding.etPassword.text.toString())
                it.mobile=RSAUtil.encrypt(binding.etMobile.text.toString())
                it.appId = "239"
            })
        }
        // 隐私政策
        binding.tvPrivacyPolicy.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "隐私政策")
                    .withString("linkUrl", "https://portal.example/h5/privacyPolicy/index.html?id=239")
                    .withString("needShare", "false")
                    .navigation()
        }
        // 用户注册协议
        binding.tvUserRegisterContract.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "用户协议")
                    .withString("linkUrl", "https://portal.example/h5/contShare/?id=239")
                    .withString("needShare", "false")
                    .navigation()
        }
    }

    @Subscribe
    fun onMessage(event: TencentLoginEvent) {
        if (event.success) {
            /**
             * 腾讯登录成功的回调
             */
        } else {
            /**
             * 腾讯登录失败的回调
             */
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any result with another request code or result code is ignored.
            resultCode == Activity.RESULT_OK && requestCode == 1 -> {
                finish()
            }
        }
    }

    /**
     * 腾讯登录成功
     */
    override fun tencentLoginSuccess( bindPhone: Boolean) {
        // Without a phone to bind, the posted LoginSuccessEvent reaches onMessage and closes the
        // screen; otherwise the bind-phone screen opens and this one stays.
        if (!bindPhone) {
            EventBus.getDefault().post(LoginSuccessEvent())
        } else {
            ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity").navigation()
        }

    }

    /**
     * 普通登录成功
     */
    override fun loginSuccess() {
        // Posting the event lets other LoginSuccessEvent subscribers react before this screen
        // finishes.
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()

    }

    override fun getCodeSuccess() {
    }

    override fun loginFaild(msg: String) {
        // Posts the Toast to the main thread whatever thread calls this.
        runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LoginSuccessEvent) {
        finish()
    }
    /**
     * dissmiss 加载
     */
    override fun dissMissLoad() {
        asLoading.dismiss()
    }


    /**
     * 正在登录中
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

}
