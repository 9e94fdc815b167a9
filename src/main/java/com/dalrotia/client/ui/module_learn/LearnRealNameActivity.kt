/*
 * Collects a name and a phone number on a form screen and checks them in the start click handler.
 * Valid input is sent to the presenter. The presenter reports back through addRealNameError, which
 * toasts the message, or through addRealNameSuccess, which closes the screen.
 */
package com.dalrotia.client.ui.module_learn

import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.PopupLearnUserInfoBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.util.StringUtil

class LearnRealNameActivity :
    BaseActivity<LearnRealNamePresenter, PopupLearnUserInfoBinding>(),
    LearnRealNameView {


    override fun initVariable() {

    }

    override fun initView() {
        setTheme(R.style.RealName_AppTheme)
        with(binding) {

            root.setBackgroundResource(R.color.real_name_bg)

            tvTitle.text = "完善个人信息"
            start.clickNoRepeat {
                val phone = etPhone.text.toString()
                val userName = etUserName.text.toString()
                // Checks run in order: empty name, then empty phone, then phone format via
                // StringUtil.isPhone. Only input that passes all three reaches
                // getActivitiesByType. For example, a filled name with a phone that isPhone
                // rejects gets the last toast.
                when {
                    userName.isEmpty() -> {
                        toastMessage("姓名不能为空")
                    }
                    phone.isEmpty() -> {
                        toastMessage("手机号不能为空")
                    }
                    StringUtil.isPhone(phone) -> {
                        mPresenter?.getActivitiesByType(userName,phone)
                    }
                    else -> {
                        toastMessage("请输入正确手机号")
                    }
                }
            }

            // Closing the screen sends nothing to the presenter.
            close.clickNoRepeat {
                finish()
            }
        }


    }

    override fun loadData() {

    }

    override fun addRealNameError(msg: String) {
        toastMessage(msg)
    }

    override fun addRealNameSuccess(msg: String) {
        finish()
    }
}
