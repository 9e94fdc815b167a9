/*
 * Every value shown or paid comes from the launching intent, read in initVariable. initView fills
 * the summary, masks the phone number and wires the SMS-code button and the pay button. withoutPwd
 * picks which input the pay button checks. A passing check calls wandouPayByShop with
 * OneNewsOneBeanPaySmsActivityOpenPayResult. The countdown timer locks the SMS-code button for 60
 * s and is cancelled in onDestroy.
 */
package com.dalrotia.client.ui.module_store

import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPaySmsBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.LoginUtils

/**
 * Confirms a bean payment to a shop: with password-free payment ("pay_pwd" "1") an SMS code
 * confirms it, otherwise the pay password does.
 */
@Route(path = "/MODULE_STORE/OneNewsOneBeanPaySmsActivity")
class OneNewsOneBeanPaySmsActivity :
    BaseActivity<OneNewsOneBeanPaySmsPresenter, ActivityOneNewsOneBeanPaySmsBinding>(), OneNewsOneBeanPaySmsView {
    private var mStoreToken = ""
    private var shopId = ""
    private var payMoney = ""
    private var withoutPwd = false

    private val timer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            binding.tvGetCode.text = "获取验证码(" + millisUntilFinished / 1000 + ")"
        }

        override fun onFinish() {
            binding.tvGetCode.text = getString(R.string.get_sms_code)
            binding.tvGetCode.isEnabled = true
        }
    }

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token") ?: ""
        shopId = intent.getStringExtra("shop_id") ?: ""
        payMoney = intent.getStringExtra("pay_money") ?: ""
        // A missing extra or any value other than "1" means the pay password is required.
        withoutPwd = intent.getStringExtra("pay_pwd") == "1"
    }

    override fun initView() {
        with(binding) {
            // Falls back to a fixed title when no store media name is passed.
            titleBar.tvTitle.text = intent.getStringExtra("store_media_name") ?: "确认付款"
            titleBar.ivBack.setOnClickListener { finish() }
            order.text = intent.getStringExtra("order_money")
            pay.text = payMoney
            // Keeps the first three digits and everything after the next four: 13812345678 becomes
            // 138****5678. A null mobile leaves a null text.
            phone.text = LoginUtils.mobile?.replace(Regex("(\\d{3})\\d{4}(\\d+)"), "$1****$2")
            pwdLayout.visibility = if (withoutPwd) View.GONE else View.VISIBLE
            tvGetCode.clickNoRepeat {
                // Disabled until the request fails or the 60-second countdown ends.
                tvGetCode.isEnabled = false
                mPresenter?.smsCodeByCode(mStoreToken) {
                    if (it.code == 0) timer.start() else {
                        tvGetCode.isEnabled = true
                        toastMessage(it.msg)
                    }
                }
            }
            useBean.clickNoRepeat {
                val password = pwd.text.toString()
                when {
                    // Password-free mode needs a non-empty code, and the empty password is still
                    // passed to the presenter.
                    withoutPwd && etCode.text.isNullOrEmpty() -> toastMessage("请输入验证码")
                    !withoutPwd && password.isEmpty() -> toastMessage("请输入支付密码")
                    else -> mPresenter?.wandouPayByShop(mStoreToken, shopId, payMoney, password,
                        OneNewsOneBeanPaySmsActivityOpenPayResult(this@OneNewsOneBeanPaySmsActivity))
                }
            }
        }
    }

    /**
     * Nothing to load: all data arrives through the intent.
     */
    override fun loadData() {}

    override fun onDestroy() {
        // Cancelling here stops onTick from writing to the binding after destroy.
        timer.cancel()
        super.onDestroy()
    }
}
