/*
 * Collects a name and phone number, checks them, saves both through SettingConfig and only then
 * calls the listener and dismisses.
 */
package com.dalrotia.client.ui.module_learn.question

import android.content.Context
import android.view.View
import android.widget.EditText
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.toast
import com.dalrotia.client.util.SettingConfig
import com.dalrotia.client.util.StringUtil

class LearnUserInfoPopup(context: Context, val listener: OnConfirmListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_learn_user_info

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.start).clickNoRepeat {
            val userNameText = findViewById<EditText>(R.id.et_user_name).text
            val phoneText = findViewById<EditText>(R.id.et_phone).text
            // Checks run in order (empty name, empty phone, phone format via StringUtil.isPhone);
            // the first failure shows a toast and leaves the popup open.
            if (userNameText.isNullOrEmpty()) {
                toast(context, "姓名不能为空")
            } else if (phoneText.isNullOrEmpty()) {
                toast(context, "手机号不能为空")
            } else if (!StringUtil.isPhone(phoneText.toString())) {
                toast(context, "请输入正确手机号")
            } else {
                // Both values are saved before onConfirm runs, so they are stored whenever the
                // listener fires.
                SettingConfig.saveLearnPhone(phoneText.toString())
                SettingConfig.saveLearnUserName(userNameText.toString())
                listener.onConfirm()
                dismiss()
            }
        }

        // Closing dismisses without saving or calling the listener.
        findViewById<View>(R.id.close).clickNoRepeat {
            dismiss()
        }
    }
}
