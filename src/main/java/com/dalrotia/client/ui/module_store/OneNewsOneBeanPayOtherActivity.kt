/*
 * initVariable reads the store token, initView wires the SMS-code button and the confirm button,
 * and loadData fetches the balance and the password-free setting. The presenter's answer sets
 * withoutPwd, which decides both whether the password row is shown and whether confirm requires a
 * password. The timer drives the 60-second lock on the SMS-code button and is cancelled in
 * onDestroy.
 */
package com.dalrotia.client.ui.module_store

import android.os.CountDownTimer
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPayOtherBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.LoginUtils

/** Pays beans to a friend's phone number, confirmed by an SMS code and, unless password-free, the pay password. */
@Route(path = "/MODULE_STORE/OneNewsOneBeanPayOtherActivity")
class OneNewsOneBeanPayOtherActivity :
    BaseActivity<OneNewsOneBeanPayOtherPresenter, ActivityOneNewsOneBeanPayOtherBinding>(), OneNewsOneBeanPayOtherView {
    /**
     * Becomes an empty string when the extra is missing, and is passed as is to every presenter
     * call.
     */
    private var mStoreToken = ""
    /**
     * Stays false until selectIsWithoutCodePay answers, so until then a password is required.
     */
    private var withoutPwd = false

    /**
     * Counts down 60 s, ticking each second: 45,000 ms left shows 45.
     */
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
    }

    override fun initView() {
        with(binding) {
            titleBar.tvTitle.text = "转账给好友"
            titleBar.ivBack.setOnClickListener { finish() }
            phone.text = LoginUtils.mobile
            tvGetCode.clickNoRepeat {
                // Disabled before the request so repeated taps send nothing more. It is enabled
                // again on failure or when the countdown ends.
                tvGetCode.isEnabled = false
                mPresenter?.smsCodeByCode(mStoreToken) {
                    if (it.code == 0) timer.start() else {
                        tvGetCode.isEnabled = true
                        toastMessage(it.msg)
                    }
                }
            }
            confirmButton.clickNoRepeat {
                val friend = phone2.text.toString().trim()
                val money = etMoney.text.toString().trim()
                when {
                    // Only the length is checked: any 11 characters pass.
                    friend.length != 11 -> toastMessage("请输入正确的手机号")
                    (money.toBigDecimalOrNull()?.signum() ?: 0) <= 0 -> toastMessage("请输入转账数量")
                    etCode.text.isNullOrEmpty() -> toastMessage("请输入验证码")
                    // The password is required only when payment is not password-free. etPwd's
                    // text is still sent when its row is hidden.
                    !withoutPwd && etPwd.text.isNullOrEmpty() -> toastMessage("请输入支付密码")
                    !cbAgree.isChecked -> toastMessage("请先阅读并同意转账须知")
                    else -> mPresenter?.wandouPayToFriend(mStoreToken, friend, money, etCode.text.toString(), etPwd.text.toString(),
                        OneNewsOneBeanPayOtherActivityShowTransferResult(this@OneNewsOneBeanPayOtherActivity))
                }
            }
        }
    }

    override fun loadData() {
        mPresenter?.getUserInfo(mStoreToken, "") { binding.leftMoney.text = it.user?.wandouBalance }
        mPresenter?.selectIsWithoutCodePay(mStoreToken) {
            // Only the exact string "1" enables password-free mode.
            withoutPwd = it.isWithoutCodePay == "1"
            binding.pwdLayout.visibility = if (withoutPwd) View.GONE else View.VISIBLE
        }
    }

    override fun getStoreDataSuccess(isLoadMore: Boolean, data: StoreRecordPageEntity) {}

    override fun onDestroy() {
        // Stops the countdown so onTick no longer touches the binding after the activity is gone.
        timer.cancel()
        super.onDestroy()
    }
}
