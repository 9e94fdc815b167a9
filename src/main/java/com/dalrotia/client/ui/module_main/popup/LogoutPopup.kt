/*
 * A centered two-button dialog. Tapping cancel just closes it, while tapping confirm closes it and
 * then calls back the caller's OnConfirmListener.
 */
package com.dalrotia.client.ui.module_main.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R

class LogoutPopup(context: Context,private val listener:OnConfirmListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_logout
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // Closing is requested first and the callback runs second, so every confirm tap both
            // closes the dialog and fires onConfirm().
            dismiss()
            listener.onConfirm()
        }
    }
}
