/*
 * A centered dialog announcing a successful sign-in with the streak count. Its only button just
 * closes it.
 */
package com.dalrotia.client.ui.module_main.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

class SignSuccessPopup(context: Context,var signDay:Int) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_sign_success
    }

    override fun onCreate() {
        super.onCreate()

        // signDay is read once here; for example, 3 produces "已连续签到3". Changing signDay after
        // creation does not update the text.
        findViewById<TextView>(R.id.tv_sign_day).text = "已连续签到$signDay"

        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }
    }
}
