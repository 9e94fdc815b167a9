/*
 * Lets the user set a store payment password. The store token is read from the launching intent,
 * and both entries are checked when the confirm button is tapped. Checks run in order: both
 * non-empty, both 6 to 11 digits, then equal. The first failing check shows a toast and stops. If
 * the presenter's response has code 0, the screen shows a success toast and closes; any other code
 * shows the server message.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPwdSettingBinding

class OneNewsOneBeanPwdSettingActivity : BaseActivity<OneNewsOneBeanPwdSettingPresenter, ActivityOneNewsOneBeanPwdSettingBinding>(), OneNewsOneBeanPwdSettingView  {

    /**
     * This is null when the intent has no "store_token", and it is then sent as an empty string.
     */
    private var mStoreToken:String?=""

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
    }

    override fun initView() {
        getBinding().root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        getBinding().titleBar.tvTitle.text = "设置密码"

        getBinding().confirmButton.setOnClickListener {
            val pwd = getBinding().pwd.text.toString()
            val confirmPwd = getBinding().confirmPwd.text.toString()

            val isPasswordPwd = pwd.isNotEmpty()
            val isPasswordConfirmPwd = confirmPwd.isNotEmpty()

            if (!isPasswordPwd || !isPasswordConfirmPwd) {
                toastMessage("密码不能为空")
                return@setOnClickListener
            }

            // 判断密码是否只包含6到11位数字的正则表达式
            val isInputPasswordPwd = isPasswordValid(pwd)
            val isInputPasswordConfirmPwd = isPasswordValid(confirmPwd)
            if (!isInputPasswordPwd || !isInputPasswordConfirmPwd) {
                toastMessage("密码只能是6到11位数字")
                return@setOnClickListener
            }

            // 判断前后密码是否相同
            val isSamePassword = pwd == confirmPwd
            if (!isSamePassword) {
                toastMessage("请确定密码是否相同")
                return@setOnClickListener
            }

            // The entries are identical by this point. The callback runs only when the request
            // succeeds, so network failures reach showError instead of this block.
            mPresenter?.updatePayPassword(mStoreToken ?:"",pwd,confirmPwd){
                if (it.code != 0){
                    toastMessage(it.msg)
                }else{
                    toastMessage("设置支付密码成功")
                    finish()
                }
            }
        }
    }

    // 判断密码是否只包含6到11位数字的函数
    private fun isPasswordValid(password: String): Boolean {
        // Example: "123456" and "12345678901" match, while "12345" (five digits), "123456789012"
        // (twelve digits) and "12a456" do not.
        val regex = """^[0-9]{6,11}$""".toRegex()
        return password.matches(regex)
    }

    override fun loadData() {
    }
}
