/*
 * Lets the user set a new password using the mobile number and verification code passed in the
 * launching intent. A combined watch on both password fields enables the next button only when the
 * entries are equal and each one matches PATTER_STR. Clicking sends both entries to forgetPwd,
 * whose callback shows the returned message and closes the screen.
 */
package com.dalrotia.client.ui.login

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySetNewPasswordBinding
import com.dalrotia.client.ext.textStringTrim
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern

class SetNewPasswordActivity : BaseActivity<ForgetPasswordPresenter, ActivitySetNewPasswordBinding>(), ForgetPasswordView {

    /**
     * The lookaheads reject text with no letter and text with no digit, and the length must be 8
     * to 20. For example, "abc12345" passes, while "abcdefgh" and "12345678" fail.
     */
    companion object {
        //验证至少8-20位字符 纯数字或字母不可单独设置
        const val PATTER_STR = "^(?![^a-zA-Z]+$)(?!\\D+$).{8,20}$"
    }

    private var verifyCode: String? = null
    private var mobile: String? = null
    private var canGetCode = true
    private lateinit var mDisposable: Disposable

    override fun initVariable() {
        // Both extras are nullable here but are unwrapped with !! on click, so callers must supply
        // both.
        verifyCode = intent?.getStringExtra("verifyCode")
        mobile = intent?.getStringExtra("mobile")
    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.login_bg)
        // For example, "abc12345" in both fields enables the button, while "abc12345" against
        // "abc1234" disables it. The check uses the untrimmed text, but the click handler sends
        // trimmed text.
        mDisposable = Observable.combineLatest(RxTextView.textChanges(binding.etPassword), RxTextView.textChanges(binding.etConfirmPassword),
            { t1, t2 -> TextUtils.equals(t1, t2) && isMatch(t1.toString()) && isMatch(t2.toString()) })
            .subscribe {
                binding.tvNextStep.isEnabled = it
                binding.tvNextStep.isClickable = it
                binding.tvNextStep.background =
                    ContextCompat.getDrawable(this, if (it) R.drawable.bg_login_click else R.drawable.bg_login_disable)
            }

        binding.tvNextStep.setOnClickListener {
            mPresenter?.forgetPwd(mobile!!, verifyCode!!, binding.etPassword.textStringTrim(), binding.etConfirmPassword.textStringTrim()) {
                toastMessage(it.msg)
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Stops the text watchers before the views are torn down.
        if (!mDisposable.isDisposed) {
            mDisposable.dispose()
        }
        super.onDestroy()
    }

    override fun loadData() {

    }

    /**
     * Because the pattern is anchored with ^ and $, find succeeds only when the whole input fits.
     */
    private fun isMatch(input: String): Boolean {
        val pattern = Pattern.compile(PATTER_STR)
        val matcher = pattern.matcher(input)
        return matcher.find()
    }

    /**
     * Required override left empty, since this screen never requests a code.
     */
    override fun getCodeError() {

    }

    override fun getCodeSuccess() {

    }
}
