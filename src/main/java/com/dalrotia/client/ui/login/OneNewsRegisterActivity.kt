/*
 * Drives a phone-number registration screen where the user requests an SMS code, fills in
 * password, mobile and code, ticks the agreement box and submits. An Rx stream over the three
 * fields and a checkbox listener both switch the submit button's clickability and background. Code
 * requests and registration go through the presenter, which answers via the RegisterView callbacks
 * here: a successful code request starts a 60-second countdown, and a failed one reopens the code
 * button. Registration success opens the password login route and finishes; a LoginSuccessEvent on
 * the EventBus also finishes the screen.
 */
package com.dalrotia.client.ui.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.TextUtils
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
import com.dalrotia.client.databinding.ActivityOneNewsRegisterBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.RSAUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function3
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OneNewsRegisterActivity : BaseActivity<RegisterPresenter, ActivityOneNewsRegisterBinding>(),RegisterView {

    /**
     * Holds the subscription to the field-validation stream built in initView.
     */
    private var mDisposable: Disposable? = null
    /**
     * Set only by the countdown's onFinish and reset by getCodeSuccess; onDestroy reads it to
     * decide whether the timer still needs cancelling.
     */
    private var mCountDownFinished = false

    /**
     * Guards code requests together with the view's clickability; cleared when a request starts,
     * and set again on an invalid number, on getCodeError or when the countdown ends.
     */
    private var canGetCode = true

    override fun initVariable() {

    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.login_bg)

        binding.tvGetCode.clickNoRepeat {
            if (canGetCode) {
                // Cleared before validation so repeated taps are ignored while this one is
                // handled.
                canGetCode = false
                if (!RegexUtils.isMobileSimple(binding.etMobile.text)) {
                    toastMessage(getString(R.string.invalid_phone_number))
                    canGetCode = true
                } else {
                    // Stays unclickable until the presenter reports success (countdown takes over)
                    // or error.
                    binding.tvGetCode.isClickable = false
                    mPresenter?.getCode(binding.etMobile.text.trim().toString())
                }
            }
        }

        //同时判断密码、电话、验证码是否输入
        mDisposable = Observable.combineLatest(
            RxTextView.textChanges(binding.etPassword),
            RxTextView.textChanges(binding.etMobile),
            RxTextView.textChanges(binding.etCode),
            Function3<CharSequence, CharSequence, CharSequence, Boolean> { t1, t2, t3 ->
                return@Function3 !TextUtils.isEmpty(t1) && //密码不为空
                        RegexUtils.isMobileSimple(t2) && //判断手机合法性
                        !TextUtils.isEmpty(t3) //验证码不为空
            }).subscribe {
            // RxBinding's textChanges emits the current text on subscribe, so combineLatest
            // evaluates the initial state at once; the checkbox is not part of this rule.
            binding.tvLogin.setClickable(it)
            binding.tvLogin.setBackground(ContextCompat.getDrawable(this, if (it) R.drawable.bg_login_click else R.drawable.bg_login_disable))
        }

        //检验是否勾选用户协议
        binding.cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            val canClick = !TextUtils.isEmpty(binding.etPassword.getText()) &&
                    RegexUtils.isMobileSimple(binding.etMobile.getText()) && //判断手机合法性
                    !TextUtils.isEmpty(binding.etCode.getText()) && //验证码不为空
                    isChecked
            // Applies the same three-field rule plus the checkbox, but only when the box is
            // toggled; a later text edit goes through the stream above, which ignores the box, so
            // the submit handler checks it again.
            binding.tvLogin.setClickable(canClick)
            binding.tvLogin.setBackground(ContextCompat.getDrawable(this@OneNewsRegisterActivity, if (canClick) R.drawable.bg_login_click else R.drawable.bg_login_disable))
        }

        //调用注册接口
        binding.tvLogin.clickNoRepeat {
            val imm: InputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard before the toast or loading popup appears.
            imm.hideSoftInputFromWindow(binding.tvLogin.windowToken, 0)
            // Example: all fields valid but the box unticked leaves the button clickable via the
            // stream, so this check stops the request and shows the hint.
            if (!binding.cbAgree.isChecked) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
                return@clickNoRepeat
            }
            // Shown before the request; the presenter hides it through dissMissLoad.
            showPopupLoading()
            // The code is trimmed and sent as is, while mobile and password pass through
            // RSAUtil.encrypt.
            mPresenter?.regAccount(
                LoginParam(
                    verifyCode = binding.etCode.getText().toString().trim(),
                    mobile = RSAUtil.encrypt(binding.etMobile.getText().toString()),
                    password = RSAUtil.encrypt(binding.etPassword.getText().toString()),
                    appid = "239"
                )
            )
        }

        // Opens regardless of the checkbox, passing title, link and share flag as ARouter extras.
        binding.tvPrivacyPolicy.clickNoRepeat {
            ARouter.getInstance()
                .build("/MODULE_MAIN/OutLinkActivity")
                .withString("title", "隐私政策")
                .withString("linkUrl", "https://portal.example/h5/privacyPolicy/index.html?id=239")
                .withString("needShare", "false")
                .navigation();
        }

        binding.tvUserRegisterContract.clickNoRepeat {
            // Unlike the privacy page, the agreement page opens only once the box is ticked.
            if (binding.cbAgree.isChecked.not()) {
                toastMessage("请勾选已阅读并同意《用户注册协议》以及《隐私政策》")
            } else {
                ARouter.getInstance()
                    .build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", "用户协议")
                    .withString("linkUrl", "https://portal.example/h5/contShare/?id=239")
                    .withString("needShare", "false")
                    .navigation();
            }
        }

    }

    private var isShowPwd = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: TencentLoginEvent) {
        event.success
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK closes the screen; any other result leaves it open.
        if (RESULT_OK == resultCode) {
            if (requestCode == 1) {
                finish()
            }
        }
    }

    override fun loginFaild(msg: String) {
        // Posted to the UI thread so the presenter may call this from any thread.
        runOnUiThread { Toast.makeText(this@OneNewsRegisterActivity, msg, Toast.LENGTH_SHORT).show() }
    }

    override fun loginSuccess() {
        toastMessage("注册成功")
        // Opens login first and then finishes, so Back does not return to this screen.
        ARouter.getInstance()
            .build("/MODULE_LOGIN/PasswordLoginActivity")
            .navigation()
        finish()
    }

    override fun getCodeSuccess() {
        mCountDownFinished = false
        mCountDownTimer.start()
    }

    override fun getCodeError() {
        canGetCode = true
        binding.tvGetCode.isClickable = true
    }

    override fun onDestroy() {
        // Cancelling stops pending ticks from touching the binding after the activity is gone.
        if (!mCountDownFinished) {
            mCountDownTimer.cancel()
        }
        super.onDestroy()
    }

    override fun loadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: LoginSuccessEvent) {
        finish()
    }

    /**
     * Without a phone to bind, the posted LoginSuccessEvent reaches onMessage above, which
     * finishes this activity.
     */
    override fun tencentLoginSuccess(bindPhone: Boolean) {
        if (!bindPhone) {
            EventBus.getDefault().post(LoginSuccessEvent())
        } else {
            ARouter.getInstance()
                .build("/MODULE_LOGIN/BindPhoneActivity")
                .navigation()
        }
    }

    /**
     * Runs 60000 ms in 1000 ms steps; the label shows whole seconds left, e.g. 45300 ms gives 45.
     * Property initializers run at construction, so the timer exists before getCodeSuccess can
     * start it.
     */
    private val mCountDownTimer: CountDownTimer =
        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.tvGetCode.setText("获取验证码" + "(" + millisUntilFinished / 1000 + ")")
                binding.tvGetCode.isClickable = false
                binding.tvGetCode.setTextColor(Color.parseColor("#c1c2c2"))
            }

            // Restores the label and colour and reopens both request guards.
            override fun onFinish() {
                mCountDownFinished = true
                binding.tvGetCode.setText(getString(R.string.get_sms_code))
                binding.tvGetCode.setTextColor(Color.parseColor("#333333"))
                binding.tvGetCode.isClickable = true
                canGetCode = true
            }
        }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }
}
