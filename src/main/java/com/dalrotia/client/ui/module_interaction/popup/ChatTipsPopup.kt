/*
 * Centered popup inflated from popup_chat_tips; tapping tv_know calls the listener's onConfirm,
 * then dismisses.
 */
package com.dalrotia.client.ui.module_interaction.popup

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R

class ChatTipsPopup(context: Context, private val listener: OnConfirmListener) :
    CenterPopupView(context) {


    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_know).setOnClickListener {
            // Confirmation is reported before dismiss, while the popup is still showing.
            listener.onConfirm()
            dismiss()
        }

    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_chat_tips
    }
}
