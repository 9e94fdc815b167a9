/*
 * Runs SMS-code login. The code button asks the presenter for a code, and the presenter's
 * getCodeSuccess starts the 60-second countdown. The canGetCode flag stops repeat requests until
 * the countdown ends or the getCode callback resets it. Text changes and the agreement box both
 * re-evaluate whether the login button is enabled. The presenter reports back through the
 * PasswordLoginView callbacks, and a LoginSuccessEvent, whether posted here or elsewhere, closes
 * the screen. The timer and the Rx subscription are stopped in onDestroy.
 */
package com.dalrotia.client.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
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
import com.dalrotia.client.databinding.ActivityOneNewsCodeLoginBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.RSAUtil
import com.dalrotia.client.util.RongYunUtils
import com.dalrotia.client.util.ThirdLoginUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 验证码登录: phone number + SMS code, the target of every login prompt; links to password login and
 * registration, and WeChat/QQ login.
 */
class OneNewsCodeLoginActivity : BaseActivity<PasswordLoginPresenter, ActivityOneNewsCodeLoginBinding>(),
    PasswordLoginView {

    /**
     * Holds the combined text-change subscription so onDestroy can dispose of it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Cleared when a code is requested; set again by the callback passed to getCode or by the
     * timer's onFinish.
     */
    private var canGetCode = true

    /**
     * Ticks every second for 60 seconds; onTick shows whole seconds left, so 45500 ms shows as
     * (45).
     */
    private val mCountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = "获取验证码(" + millisUntilFinished / 1000 + ")"
            binding.tvGetCode.setTextColor(Color.parseColor("#c1c2c2"))
        }

        override fun onFinish() {
            binding.tvGetCode.text = getString(R.string.get_sms_code)
            binding.tvGetCode.setTextColor(Color.parseColor("#333333"))
            canGetCode = true
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    override fun initVariable() {
    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.login_bg)
        binding.ivBack.setOnClickListener { finish() }
        binding.tvGetCode.clickNoRepeat {
            // Taps while a request is pending or the countdown runs are ignored.
            if (!canGetCode) return@clickNoRepeat
            if (!RegexUtils.isMobileSimple(binding.etMobile.text)) {
                toastMessage(getString(R.string.invalid_phone_number))
            } else {
                canGetCode = false
                // The number is checked untrimmed but sent trimmed.
                mPresenter?.getCode(binding.etMobile.text.trim().toString()) { canGetCode = true }
            }
        }
        // combineLatest only emits once both fields have emitted. RxBinding's textChanges emits
        // the current text on subscribe, so the button state is set straight away. The agreement
        // box is read only when the text changes.
        mDisposable = Observable.combineLatest(
            RxTextView.textChanges(binding.etMobile),
            RxTextView.textChanges(binding.etCode),
            BiFunction { mobile: CharSequence, code: CharSequence ->
                RegexUtils.isMobileSimple(mobile) && code.isNotEmpty() && binding.cbAgree.isChecked
            })
            .subscribe { updateLoginButton(it) }
        // Applies the same three conditions when only the agreement box changes.
        binding.cbAgree.setOnCheckedChangeListener { _, isChecked ->
            updateLoginButton(isChecked && RegexUtils.isMobileSimple(binding.etMobile.text) && binding.etCode.text.isNotEmpty())
        }
        binding.tvLogin.clickNoRepeat {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(binding.tvLogin.windowToken, 0)
            if (!binding.cbAgree.isChecked) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
                return@clickNoRepeat
            }
            // Shown before the request and closed only when the presenter calls dissMissLoad.
            asLoading.show()
            val mobile = binding.etMobile.text.trim().toString()
            mPresenter?.login(LoginParams().apply {
                name = mobile
                // The same trimmed number is sent twice: in plain text as name and encrypted with
                // RSAUtil as mobile.
                this.mobile = RSAUtil.encrypt(mobile)
                smsCode = binding.etCode.text.trim().toString()
                appId = "239"
            })
        }
        binding.tvToPassword.clickNoRepeat {
            // This screen is finished at once, so it does not wait for the result of password
            // login.
            ARouter.getInstance().build("/MODULE_LOGIN/PasswordLoginActivity").navigation(this, 1)
            finish()
        }
        binding.tvToRegister.clickNoRepeat {
            // Started with request code 1, so a RESULT_OK from registration closes this screen in
            // onActivityResult.
            ARouter.getInstance().build("/MODULE_LOGIN/RegisterActivity").navigation(this, 1)
        }
        // Third-party login also needs the agreement; agreed() shows the reminder when the box is
        // not checked.
        binding.ivWx.setOnClickListener { if (agreed()) ThirdLoginUtil.wxLogin(this) }
        binding.ivQq.setOnClickListener { if (agreed()) ThirdLoginUtil.qqLogin(this, OneNewsThirdLogin) }
        binding.tvPrivacyPolicy.setOnClickListener(OneNewsCodeLoginActivityOpenPrivacyPolicy)
        binding.tvUserRegisterContract.setOnClickListener(OneNewsCodeLoginActivityOpenUserAgreement)
    }

    /**
     * Shows the agreement reminder when the box is unchecked and returns whether it is checked.
     */
    private fun agreed(): Boolean {
        if (!binding.cbAgree.isChecked) toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
        return binding.cbAgree.isChecked
    }

    /**
     * Sets clickability and background together so the button's look matches whether it can be
     * used.
     */
    private fun updateLoginButton(enable: Boolean) {
        binding.tvLogin.isClickable = enable
        binding.tvLogin.background = ContextCompat.getDrawable(this, if (enable) R.drawable.bg_login_click else R.drawable.bg_login_disable)
    }

    override fun loadData() {
    }

    /**
     * Called only when the presenter reports that the code was sent, so a failed request leaves
     * the button text unchanged.
     */
    override fun getCodeSuccess() {
        mCountDownTimer.start()
    }

    /**
     * Posted to the UI thread because the Toast is shown from a presenter callback.
     */
    override fun loginFaild(msg: String) {
        runOnUiThread { Toast.makeText(this, msg, Toast.LENGTH_SHORT).show() }
    }

    /**
     * The RongYun token result is ignored. The posted event also reaches this activity's own
     * subscriber.
     */
    override fun loginSuccess() {
        RongYunUtils.getRongYunToken(OneNewsCodeLoginActivityIgnoreRongYunTokenResult)
        EventBus.getDefault().post(LoginSuccessEvent())
        finish()
    }

    /**
     * Lets a login finished on another screen close this one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LoginSuccessEvent) {
        finish()
    }

    /**
     * When success is true, a null token throws. The openid from the exchange is passed on to
     * bindPhone.
     */
    @Subscribe
    fun onMessage(event: TencentLoginEvent) {
        if (event.success) mPresenter?.exchangeOpenId(event.token!!) { OneNewsThirdLogin.bindPhone(it.openid, "3") }
    }

    /**
     * When a phone still has to be bound, the bind screen opens and this screen stays until a
     * LoginSuccessEvent arrives.
     */
    override fun tencentLoginSuccess(bindPhone: Boolean) {
        if (!bindPhone) EventBus.getDefault().post(LoginSuccessEvent())
        else ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity").navigation()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK for request code 1 closes this screen.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) finish()
    }

    override fun onDestroy() {
        // Cancelling before super stops later ticks from writing to the views once the activity is
        // destroyed.
        mCountDownTimer.cancel()
        mDisposable?.dispose()
        super.onDestroy()
    }
}
