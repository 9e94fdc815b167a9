/*
 * A centered confirmation dialog. Cancel only closes it, and confirm closes it and then notifies
 * the listener the caller supplied.
 */
package com.dalrotia.client.ui.module_main.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R

class LogoffPopup(context: Context, private val listener: OnConfirmListener) :
    CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_logoff
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.tv_confirm).setOnClickListener {
            // dismiss() is called before onConfirm(). The listener gets no arguments, so it must
            // already hold any context it needs.
            dismiss()
            listener.onConfirm()

        }
    }


}
