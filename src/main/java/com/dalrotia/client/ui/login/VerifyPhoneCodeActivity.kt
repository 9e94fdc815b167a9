/*
 * Screen for verifying a phone number. Its phone field and title hints ask for either the original
 * or the new number, depending on mVerifyType.
 */
package com.dalrotia.client.ui.login

import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityVerifyPhoneCodeBinding

/**
 *  描述： 验证手机号
 */
class VerifyPhoneCodeActivity : BaseActivity<BasePresenter<*>, ActivityVerifyPhoneCodeBinding>() {

    companion object {
        const val TYPE_ORIGINAL_PHONE = 0x0001
        const val TYPE_NEW_PHONE = 0x0002
    }

    /**
     * Nothing in this class changes the value after this point, so initView always applies the
     * original-phone hints.
     */
    private var mVerifyType = TYPE_ORIGINAL_PHONE

    override fun initView() {
        binding.etPhone.hint = if (mVerifyType == TYPE_ORIGINAL_PHONE) {
            "请输入原手机号"
        } else {
            "请输入新手机号"
        }

        // Uses the same type check as the phone field, so the title text always matches the field.
        binding.tvLoginText.hint = if (mVerifyType == TYPE_ORIGINAL_PHONE) {
            "验证原手机号"
        } else {
            "验证新手机号"
        }


    }

    override fun initVariable() {

    }

    override fun loadData() {

    }
}
