/*
 * Binds a phone number to the current account or, when started with login "true", to a third-party
 * login identified by openId and type. Asking for an SMS code goes through the presenter.
 * getCodeSuccess then starts a 60-second countdown, while getCodeError makes the button usable
 * again. The confirm button is enabled only while the code is non-empty and the mobile number
 * passes a simple format check. A confirm tap calls thirdBinding or binding. In login mode,
 * leaving without a successful bind clears the stored user and posts LogoutEvent.
 */
package com.dalrotia.client.ui.module_main.my

import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.LogoutEvent
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityBindingPhoneNumberBinding
import com.dalrotia.client.util.LoginUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import org.greenrobot.eventbus.EventBus

/**
 * @description 绑定手机号页面
 */
class BindingPhoneNumberActivity : BaseActivity<BindingPhoneNumberPresenter, ActivityBindingPhoneNumberBinding>(), BindingPhoneNumberView {

    /**
     * Lets onDestroy skip cancelling a timer that has already run out.
     */
    private var mCountDownFinished = false

    private var mLoginStates = false

    /**
     * Set only by bindingSuccess, which keeps onDestroy from logging the user out after a
     * successful bind.
     */
    private var mBindStates = false

    private var mDisposable: Disposable? = null

    private var openId = ""
    private var type = ""//3：微信登录 4：QQ登录 5：微博登录 6：苹果登录 7：支付宝登录 8：抖音登录

    override fun initVariable() {
        // A missing extra is null, and null.toString() gives the text "null", so these fields are
        // never Kotlin null.
        val login = intent.getStringExtra("login").toString()
        openId = intent.getStringExtra("openId").toString()
        type = intent.getStringExtra("type").toString()
        if (login == "true") {
            mLoginStates = true
        }
    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.login_bg)
        binding.tvGetCode.setOnClickListener {
            // canGetCode blocks repeat taps while a request or countdown is running. It is set
            // back to true on an invalid number, on a request error, or when the countdown ends.
            if (canGetCode) {
                canGetCode = false
                if (!RegexUtils.isMobileSimple(binding.etMobile.text)) {
                    toastMessage(getString(R.string.invalid_phone_number))
                    canGetCode = true
                } else {
                    binding.tvGetCode.isClickable = false
                    mPresenter?.getCode(binding.etMobile.text.trim().toString())
                }
            }
        }
        val mobileChanges = RxTextView.textChanges(binding.etMobile)
        val codeChanges = RxTextView.textChanges(binding.etCode)
        // RxTextView.textChanges emits the current text when subscribed, so combineLatest sets the
        // confirm button's state right away and again on every edit to either field.
        mDisposable = Observable.combineLatest(codeChanges, mobileChanges, BiFunction { code: CharSequence, mobile: CharSequence -> !TextUtils.isEmpty(code) && RegexUtils.isMobileSimple(mobile) }).subscribe { inputValid -> binding.tvConfirm.isClickable = inputValid; binding.tvConfirm.background = ContextCompat.getDrawable(this@BindingPhoneNumberActivity, if (inputValid) R.drawable.bg_login_click else R.drawable.bg_login_disable) }
        binding.tvConfirm.setOnClickListener {
            // Login mode sends the openId under the key chosen by type. Otherwise the number is
            // bound to the account that is already logged in.
            if (mLoginStates) {
                mPresenter?.thirdBinding(openId, type, binding.etMobile.text.toString(), binding.etCode.text.toString())
            } else {
                mPresenter?.binding(binding.etMobile.text.toString(), binding.etCode.text.toString())
            }
        }
    }

    override fun loadData() {

    }

    override fun getPageTitle() = "修改绑定手机号"

    override fun getCodeSuccess() {
        // The flag is cleared so that onDestroy cancels a countdown that is still running.
        mCountDownFinished = false
        mCountDownTimer.start()
    }

    override fun getCodeError() {
        canGetCode = true
        binding.tvGetCode.isClickable = true
    }

    override fun bindingSuccess() {
        // Set before finish() so that the onDestroy check sees the bind as done.
        mBindStates = true
        if (mLoginStates) {
            EventBus.getDefault().post(LoginSuccessEvent())
        }
        finish()
    }

    /**
     *  60s倒计时
     */
    private val mCountDownTimer = object : CountDownTimer(60000, 1000) {
        // Integer division shows whole seconds, so 45500 ms left shows "(45)".
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = "获取验证码(" + millisUntilFinished / 1000 + ")"
            binding.tvGetCode.isClickable = false
            binding.tvGetCode.setTextColor(Color.parseColor("#c1c2c2"))
        }

        override fun onFinish() {
            mCountDownFinished = true
            binding.tvGetCode.text = getString(R.string.get_sms_code)
            binding.tvGetCode.setTextColor(Color.parseColor("#333333"))
            binding.tvGetCode.isClickable = true
            canGetCode = true
        }
    }

    /**
     * 当前发送验证码是否可点击
     */
    private var canGetCode = true

    override fun onDestroy() {
        if (!mCountDownFinished) {
            mCountDownTimer.cancel()
        }
        //释放Rxjava
        if (mDisposable != null) {
            if (!mDisposable!!.isDisposed) {
                mDisposable!!.dispose()
            }
        }
        // A third-party login that never finished binding is undone, so the user is not left half
        // logged in.
        if (mLoginStates && !mBindStates) {
            LoginUtils.clearUserInfo()
            EventBus.getDefault().post(LogoutEvent())
        }
        super.onDestroy()
    }
}
