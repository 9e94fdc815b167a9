/*
 * A bottom sheet offering one open action, which is reported to the caller's listener when the
 * open button is tapped.
 */
package com.dalrotia.client.ui.module_main.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R

class OpenElderModePopup(context: Context,val listener: OnConfirmListener) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
       return R.layout.popup_open_elder_mode
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_open).setOnClickListener {
            // This tap does not dismiss the sheet, so closing it is left to the listener or to the
            // user.
            listener.onConfirm()
        }
    }
}
