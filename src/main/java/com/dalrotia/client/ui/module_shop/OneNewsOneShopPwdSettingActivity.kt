/*
 * Screen for setting or changing a shop's numeric payment password. The cached mall entity's
 * isPassword flag picks the mode: 0 hides the SMS code row and titles the page as setting a
 * password, while any other value shows the row and titles it as changing one. The code button
 * asks the presenter to send an SMS, and the presenter answers through getCodeSuccess or
 * getCodeError, which start the countdown or re-enable the button. Confirm checks the input
 * locally, then calls updatePassword, whose callback shows the result and closes the screen on
 * code 0.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopPwdSettingBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils

class OneNewsOneShopPwdSettingActivity: BaseActivity<OneNewsOneShopPwdSettingPresenter, ActivityOneNewsOneShopPwdSettingBinding>(), OneNewsOneShopPwdSettingView {
    private var mStoreToken: String? = ""
    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
    }

    override fun loadData() {
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))

        // If no mall entity is cached, the title and code row keep whatever the layout defines.
        AppInfoUtils.getMallEntity()?.let {
            cashDepositEntity->
            if(cashDepositEntity.isPassword == 0){
                binding.titleBar.tvTitle.text = "设置密码"
                binding.codeLayout.visibility = View.GONE
            }else{
                binding.titleBar.tvTitle.text = "修改密码"
                binding.codeLayout.visibility = View.VISIBLE
            }
        }



        // canGetCode stays false from the tap until getCodeError or the countdown's onFinish, so
        // repeated taps cannot request another SMS while one is pending or counting down.
        binding.tvGetCode.clickNoRepeat {
            if(canGetCode){
                canGetCode = false
                binding.etCode?.requestFocus()
                // A missing mobile number is sent as an empty string.
                mPresenter?.getCode(LoginUtils.getMobile() ?: "")
            }
        }

        binding.confirmButton.clickNoRepeat {

            val pwd = binding.pwd.text.toString()
            val confirmPwd = binding.confirmPwd.text.toString()
            // The checks run in this order: both fields filled, code present when needed, digit
            // format, then both entries equal; the first failure toasts and stops.
            if(pwd.isEmpty() || confirmPwd.isEmpty()){
                toastMessage("密码不能为空")
                return@clickNoRepeat
            }
            val code = binding.etCode.text.toString()
            val cashDepositEntity = AppInfoUtils.getMallEntity()
            // The code is required only when a password already exists (isPassword == 1), so a
            // first-time set skips it.
            if(cashDepositEntity?.isPassword == 1){
                if(code.isEmpty()){
                    toastMessage("验证码不能为空")
                    return@clickNoRepeat
                }
            }
            if(!isPasswordValid(pwd) || !isPasswordValid(confirmPwd)){
                toastMessage("密码只能是6到11位数字")
                return@clickNoRepeat
            }
            if(pwd != confirmPwd){
                toastMessage("请确定密码是否相同")
                return@clickNoRepeat
            }
            // With no cached mall entity, a form that passes every check sends nothing.
            if(cashDepositEntity != null){
                if(cashDepositEntity.isPassword == 1){
                    mPresenter?.updatePassword(pwd, code){
                        // This callback runs only on the presenter's onSuccess, so a non-zero code
                        // here is a rejection carried in a successful response, and its message is
                        // shown.
                        if(it.code == 0){
                            toastMessage("设置支付密码成功")
                            finish()
                        }else{
                            toastMessage(it.message)
                        }
                    }
                }else{
                    // For a first-time set, success marks the cached entity isPassword = 1 and
                    // saves it, so the next visit opens in change mode with the code row.
                    mPresenter?.updatePassword(pwd){
                        if(it.code == 0){
                            cashDepositEntity.isPassword = 1
                            AppInfoUtils.setMallEntity(cashDepositEntity)
                            toastMessage("设置支付密码成功")
                            finish()
                        }else{
                            toastMessage(it.message)
                        }
                    }
                }
            }
        }
    }

    /**
     * Accepts 6 to 11 digits and nothing else: "123456" passes, "12345" is too short,
     * "123456789012" is too long, and "12345a" fails.
     */
    fun isPasswordValid(password: String): Boolean {
        val regex = Regex("^[0-9]{6,11}$")
        return regex.matches(password)
    }

    private var mCountDownFinished = false

    private var canGetCode = true

    /**
     * Runs for 60 seconds with 1-second ticks; millisUntilFinished / 1000 is integer division, so
     * 59500 ms shows 59.
     */
    private val mCountDownTimer: CountDownTimer = object : CountDownTimer(60*1000, 1000) {

        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text =
                    "获取验证码(" + millisUntilFinished / 1000 + ")"
            // When the theme's topStyleType is 1, the grey and dark colours are skipped and the
            // button keeps that theme's own text colour.
            if (AppInfoUtils.getAppTheme()?.topStyleType != 1) {
                binding.tvGetCode.setTextColor(Color.parseColor("#c1c2c2"))
            }
        }

        override fun onFinish() {
            mCountDownFinished = true
            binding.tvGetCode.text = this@OneNewsOneShopPwdSettingActivity.getString(R.string.get_sms_code)
            if (AppInfoUtils.getAppTheme()?.topStyleType != 1) {
                binding.tvGetCode.setTextColor(Color.parseColor("#333333"))
            }
            canGetCode = true
        }
    }

    /**
     * The countdown starts only after the server accepts the SMS request, so a failed send does
     * not lock the button for a minute.
     */
    override fun getCodeSuccess() {
        mCountDownTimer.start()
    }

    override fun getCodeError() {
        canGetCode = true
    }

    /**
     * The timer is cancelled first so that no tick writes to the binding once the screen is
     * destroyed.
     */
    override fun onDestroy() {
        mCountDownTimer.cancel()
        super.onDestroy()
    }
}
