/*
 * Runs the first step of password recovery. A valid phone number lets the presenter send an SMS
 * code, and success starts a 60-second countdown that locks the send button. A combined stream
 * over the code and phone fields enables the next-step button only when both are valid. That
 * button opens the new-password screen, and a RESULT_OK reply closes this one. onDestroy stops the
 * timer and the stream.
 */
package com.dalrotia.client.ui.login

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityForgetPasswordBinding
import com.dalrotia.client.ext.textStringTrim
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction

class ForgetPasswordActivity : BaseActivity<ForgetPasswordPresenter, ActivityForgetPasswordBinding>(), ForgetPasswordView {
    /**
     * onFinish sets this and getCodeSuccess resets it, so onDestroy only cancels a timer that is
     * still running.
     */
    private var mCountDownFinished = false

    private var mDisposable: Disposable? = null

    /**
     * Counts 60,000 ms in 1,000 ms ticks, and the label shows whole seconds left, e.g. 59,999 /
     * 1000 = 59.
     */
    private val mCountDownTimer = object : CountDownTimer((1000 * 60).toLong(), 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = "获取验证码(" + millisUntilFinished / 1000 + ")"
            binding.tvGetCode.background = ColorDrawable(Color.parseColor("#E67F77"))
            // Blocks repeat requests while counting down, and onFinish makes the button clickable
            // again.
            binding.tvGetCode.isClickable = false
        }

        override fun onFinish() {
            mCountDownFinished = true
            binding.tvGetCode.text = getString(R.string.get_sms_code)
            binding.tvGetCode.background = ColorDrawable(Color.parseColor("#E03326"))
            binding.tvGetCode.isClickable = true
        }

    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.tvGetCode.setOnClickListener {
            if (!RegexUtils.isMobileSimple(binding.etMobile.text)) {
                toastMessage(getString(R.string.invalid_phone_number))
            } else {
                mPresenter?.getCode(binding.etMobile.textStringTrim())
            }
        }

        // combineLatest needs a value from both fields, and textChanges emits the current text
        // when subscribed, so the button state is set at once.
        mDisposable = Observable.combineLatest(RxTextView.textChanges(binding.etCode), RxTextView.textChanges(binding.etMobile),
                BiFunction<CharSequence, CharSequence, Boolean> { t1, t2 -> !TextUtils.isEmpty(t1) && RegexUtils.isMobileSimple(t2) }).subscribe {
            binding.tvNextStep.isClickable = it
            binding.tvNextStep.background = ContextCompat.getDrawable(this, if (it) R.drawable.bg_button_fill_red_radius2 else R.drawable.bg_button_fill_red_radius2_disable)
        }
        binding.tvNextStep.setOnClickListener {
            // Request code 1 equals CODE_UPDATE_PASSWORD, which onActivityResult checks before
            // closing.
            ARouter.getInstance().build("/MODULE_LOGIN/SetNewPasswordActivity").withString("verifyCode", binding.etCode.textStringTrim()).withString("mobile", binding.etMobile.textStringTrim()).navigation(this, 1)
        }
    }

    override fun onDestroy() {
        if (!mCountDownFinished) {
            mCountDownTimer.cancel()
        }
        if (null != mDisposable && !mDisposable!!.isDisposed) {
            mDisposable?.dispose()
        }
        super.onDestroy()
    }

    override fun getCodeSuccess() {
        mCountDownFinished = false
        mCountDownTimer.start()
    }

    override fun getCodeError() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == CODE_UPDATE_PASSWORD) {
            finish()
        }
    }

    override fun loadData() {

    }

    companion object {
        const val CODE_UPDATE_PASSWORD = 1
    }
}
