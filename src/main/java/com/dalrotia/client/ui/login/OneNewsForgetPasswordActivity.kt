/*
 * Runs the forgot-password screen: the user requests a code for a mobile number, then submits the
 * number, the code and a new password entered twice. The code button encrypts a valid number and
 * calls getCode. The presenter answers through getCodeSuccess, which starts a 60-second countdown,
 * or through getCodeError, which re-enables the button. A successful forgetPwd toasts the reply
 * message and closes the screen.
 */
package com.dalrotia.client.ui.login

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.RegexUtils
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsForgetPasswordBinding
import com.dalrotia.client.ext.textStringTrim
import com.dalrotia.client.util.RSAUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern

class OneNewsForgetPasswordActivity :
    BaseActivity<ForgetPasswordPresenter, ActivityOneNewsForgetPasswordBinding>(), ForgetPasswordView {

    companion object {
        /**
         * Among its checks, the pattern needs 8 to 20 characters that are not all non-letters. For
         * example, "abc12345" matches and "12345678" does not.
         */
        const val PATTER_STR = "^(?![^a-zA-Z]+$)(?!D+$).{8,20}$"

        const val CODE_UPDATE_PASSWORD = 1
    }

    /**
     * This becomes true once the countdown runs out. onDestroy cancels the timer only while it is
     * false.
     */
    private var mCountDownFinished = false

    private val mCountDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the remainder, so 45,300 ms left shows 45.
            binding.tvGetCode.text = "获取验证码(${millisUntilFinished / 1000})"
            binding.tvGetCode.setTextColor(Color.parseColor("#c1c2c2"))
        }

        override fun onFinish() {
            mCountDownFinished = true
            binding.tvGetCode.text = getString(R.string.get_sms_code)
            binding.tvGetCode.setTextColor(Color.parseColor("#333333"))
            canGetCode = true
            binding.tvGetCode.isClickable = true
        }
    }
    /**
     * The flag is cleared on tap, before validation, to block repeated taps. It is reset on an
     * invalid number, in getCodeError, or when the countdown ends.
     */
    private var canGetCode = true
    private var mDisposable: Disposable? = null

    override fun initVariable() {
    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.login_bg)
        binding.tvGetCode.setOnClickListener {
            if (canGetCode) {
                canGetCode = false
                if (!RegexUtils.isMobileSimple(binding.etMobile.text)) {
                    canGetCode = true
                    toastMessage(getString(R.string.invalid_phone_number))
                } else {
                    binding.tvGetCode.isClickable = false
                    val mobile = RSAUtil.encrypt(binding.etMobile.text.toString())
                    mPresenter?.getCode(mobile)
                }
            }
        }
        //按钮是否可点击
        val observerCode = RxTextView.textChanges(binding.etCode)
        val observerMobile = RxTextView.textChanges(binding.etMobile)
        val observerPassword = RxTextView.textChanges(binding.etPassword)
        val observerConfirmPassword = RxTextView.textChanges(binding.etConfirmPassword)
        // RxTextView.textChanges emits the current text on subscribe, so combineLatest sets the
        // button state at once. It then enables the button only for a non-empty code, a simple
        // mobile match, and equal passwords that both pass isMatch.
        mDisposable = Observable.combineLatest(
            observerCode,
            observerMobile,
            observerPassword,
            observerConfirmPassword,
            { code: CharSequence, mobile: CharSequence, password: CharSequence, confirm_password: CharSequence ->
                !TextUtils.isEmpty(code) && RegexUtils.isMobileSimple(mobile) && TextUtils.equals(
                    password,
                    confirm_password
                ) && isMatch(password.toString()) && isMatch(confirm_password.toString())
            })
            .subscribe { b ->
                binding.tvNextStep.isClickable = b
                binding.tvNextStep.background = ContextCompat.getDrawable(this,
                    when(b){
                        true->R.drawable.bg_login_click
                        false->R.drawable.bg_login_disable
                    }
                )
            }

        binding.tvNextStep.setOnClickListener {
            // The number is checked again at submit time, and the tap is silently ignored if the
            // check fails.
            if (!RegexUtils.isMobileSimple(binding.etMobile.text)) {
                return@setOnClickListener
            }
            val mobile = textStringTrim(binding.etMobile)
            val code = textStringTrim(binding.etCode)
            val password = textStringTrim(binding.etPassword)
            val confirmPassword = textStringTrim(binding.etConfirmPassword)
            mPresenter?.forgetPwd(mobile,code,password,confirmPassword){
                toastMessage(it.msg)
                finish()
            }
        }
    }

    override fun loadData() {
    }

    /**
     * 判断密码是否匹配
     */
    private fun isMatch(input: String): Boolean {
        // The pattern is compiled on every call. Because PATTER_STR is anchored by ^ and $, find()
        // succeeds only when the whole input fits.
        val pattern = Pattern.compile(PATTER_STR)
        val matcher = pattern.matcher(input)
        return matcher.find()
    }

    override fun onDestroy() {
        if (mCountDownFinished == false) {
            mCountDownTimer.cancel()
        }
        if (mDisposable != null && !mDisposable!!.isDisposed) {
            mDisposable!!.dispose()
        }
        super.onDestroy()
    }

    override fun getCodeSuccess() {
        // The flag is reset so that onDestroy cancels this new countdown if the screen closes
        // early.
        mCountDownFinished = false
        mCountDownTimer.start()
    }

    override fun getCodeError() {
        canGetCode = true
        binding.tvGetCode.isClickable = true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This screen finishes when a screen started with request code CODE_UPDATE_PASSWORD
        // returns RESULT_OK.
        if (resultCode == RESULT_OK && requestCode == CODE_UPDATE_PASSWORD) {
            finish()
        }
    }
}
