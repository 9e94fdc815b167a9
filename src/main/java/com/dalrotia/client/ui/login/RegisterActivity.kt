/*
 * Registers an account from a phone number, an SMS code and a password, and then closes. It talks
 * to RegisterPresenter through mPresenter, and the presenter reports back through the RegisterView
 * callbacks below. Requesting a code is gated by canGetCode. getCodeSuccess starts a 60-second
 * countdown that re-opens the gate when it finishes, and getCodeError re-opens it at once. The
 * submit button's enabled state is rewritten by two sources: an Rx stream over the three fields
 * and the agreement checkbox. The screen finishes on loginSuccess, on a LoginSuccessEvent from
 * EventBus, or on result code 1 with RESULT_OK.
 */
package com.dalrotia.client.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.brineno.guanhuaiclient.entity.LoginParam
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.TencentLoginEvent
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityRegisterBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.RSAUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterActivity : BaseActivity<RegisterPresenter, ActivityRegisterBinding>(), RegisterView {
    private var isShowPwd = false
    private var mDisposable: Disposable? = null
    /**
     * Set false on each accepted tap. Set back to true on an invalid number, on getCodeError or
     * when the countdown finishes, so only one request is pending or counting at a time.
     */
    private var canGetCode = true
    /**
     * The countdown runs 60000 ms in 1000 ms ticks. The label shows whole seconds, so 45300 ms
     * left reads as 45.
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = "获取验证码(" + millisUntilFinished / 1000 + ")"
            binding.tvGetCode.isClickable = false
        }

        override fun onFinish() {
            // Marks the timer as done so onDestroy skips cancel.
            this@RegisterActivity.mCountDownFinished = true
            binding.tvGetCode.text = getString(R.string.get_sms_code)
            // The button is made clickable again; re-entry is also gated by canGetCode.
            binding.tvGetCode.isClickable = true
            canGetCode = true
        }
    }
    private var mCountDownFinished: Boolean = false

    override fun initView() {
        binding.tvLogin.isClickable = false
        binding.passwordToggle.clickNoRepeat {
            isShowPwd = !isShowPwd;
            if (isShowPwd) {
                binding.passwordToggle.setImageResource(R.drawable.login_show_pwd)
                binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                // Changing the transformation moves the cursor, so it is put back at the end of
                // the text.
                binding.etPassword.setSelection(binding.etPassword.text.length)
            } else {
                binding.passwordToggle.setImageResource(R.drawable.login_hidden)
                binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                binding.etPassword.setSelection(binding.etPassword.text.length)
            }
        }
        binding.tvGetCode.clickNoRepeat {
            if (canGetCode) {
                canGetCode = false
                if (!RegexUtils.isMobileSimple(binding.etMobile.text)) {
                    toastMessage(getString(R.string.invalid_phone_number))
                    // Re-opens the gate because no request was sent.
                    canGetCode = true
                    return@clickNoRepeat
                }
                // The button stays unclickable until getCodeSuccess or getCodeError answers.
                binding.tvGetCode.isClickable = false
                mPresenter?.getCode(binding.etMobile.text.trim().toString())
            }
        }
        // textChanges emits the current text on subscribe, so combineLatest produces a first value
        // right away. It emits again on every edit. Enabled means the password is not empty, the
        // number matches isMobileSimple and the code is not empty. The checkbox is not part of
        // this check.
        mDisposable = Observable.combineLatest(
            RxTextView.textChanges(binding.etPassword),
            RxTextView.textChanges(binding.etMobile),
            RxTextView.textChanges(binding.etCode), { t1, t2, t3 ->
                !TextUtils.isEmpty(t1) && RegexUtils.isMobileSimple(t2) && !TextUtils.isEmpty(t3)
            }
        ).subscribe { t ->
            binding.tvLogin.isClickable = t
            binding.tvLogin.background =
                ContextCompat.getDrawable(this@RegisterActivity, if (t) R.drawable.bg_login_click else R.drawable.bg_login_disable)
        }

        // Repeats the field check and also requires the box to be ticked. Whichever of this
        // listener or the stream runs last sets the button state.
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            val click =  if (!TextUtils.isEmpty(binding.etPassword.text) && RegexUtils.isMobileSimple(binding.etMobile.text)
                && !TextUtils.isEmpty(binding.etCode.text) && isChecked) true else false
            binding.tvLogin.isClickable = click
            binding.tvLogin.background =
                ContextCompat.getDrawable(this@RegisterActivity, if (click) R.drawable.bg_login_click else R.drawable.bg_login_disable)

        }
        binding.tvLogin.clickNoRepeat {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.tvLogin.windowToken, 0)
            // The submit can be enabled without the box ticked, so agreement is checked again here
            // before loading starts.
            if (!binding.cbAgree.isChecked) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
                return@clickNoRepeat
            }
            showPopupLoading()
            // The mobile number and password go through RSAUtil.encrypt, and the code is sent
            // trimmed as plain text. The loading popup shown above is closed through dissMissLoad.
            mPresenter?.regAccount(
                LoginParam(
                    mobile = RSAUtil.encrypt(binding.etMobile.text.toString()),
                    verifyCode = binding.etCode.text.toString().trim(),
                    password = RSAUtil.encrypt(binding.etPassword.text.toString()),
                    appid = "239"
                )
            )
        }
        binding.tvPrivacyPolicy.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "隐私政策")
                .withString("linkUrl", "https://content.example/h5/privacyPolicy/index.html?id=239")
                .withString("needShare", "false")
                .navigation()
        }
        binding.tvUserRegisterContract.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "用户协议")
                .withString("linkUrl", "https://content.example/h5/contShare/?id=239")
                .withString("needShare", "false")
                .navigation()
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: TencentLoginEvent){
        if(messageEvent.success ==true){

        }
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes only when a screen started with request code 1 returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK && requestCode == 1){
            finish()
        }
    }

    override fun initVariable() {

    }

    override fun loginFaild(msg: String) {
        // Posted to the UI thread, so the presenter may call this from any thread.
        runOnUiThread{
            Toast.makeText(this@RegisterActivity,msg,Toast.LENGTH_SHORT).show()
        }
    }

    override fun loginSuccess() {
       finish()
    }

    override fun getCodeSuccess() {
       // Reset so onDestroy cancels the running timer. Each tick also keeps the button
       // unclickable.
       mCountDownFinished = false
       mCountDownTimer.start()
    }

    override fun getCodeError() {
        binding.tvGetCode.isClickable = true
        canGetCode = true
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        // Cancel is needed only while the timer may still be ticking.
        if (!mCountDownFinished){
            mCountDownTimer.cancel()
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(messageEvent: LoginSuccessEvent) {
        finish()
    }

    override fun tencentLoginSuccess(bindPhone: Boolean) {
        if (!bindPhone){
            // Posts the event that onMessage(LoginSuccessEvent) handles by finishing this screen.
            // A user who still needs to bind a phone is sent to the bind page instead.
            EventBus.getDefault().post(LoginSuccessEvent())
        }else{
            ARouter.getInstance().build("/MODULE_LOGIN/BindPhoneActivity")
                .navigation()
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad(){
        asLoading.dismiss()
    }

}
