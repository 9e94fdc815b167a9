/*
 * Shows a centered dialog with a caller-supplied message and button labels, and reports which
 * button was pressed through the DefaultListener before closing.
 */
package com.dalrotia.client.ui.module_store.popup

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.widget.FontTextView

class OrderHistoryPop(context: Context,
                      private val contentStr:String,
                      private val leftButtonText:String,
                      private val rightButtonText:String,
                      val listener: DefaultListener) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_order_history
    }

    override fun onCreate() {
        super.onCreate()
        val content = findViewById<FontTextView>(R.id.content)
        val leftButton = findViewById<Button>(R.id.tv_cancel)
        val rightButton = findViewById<Button>(R.id.tv_confirm)
        content.text = contentStr
        leftButton.text = leftButtonText
        rightButton.text = rightButtonText
        findViewById<Button>(R.id.tv_cancel).setOnClickListener {
            // The listener runs before dismiss, so it is called while the dialog is still showing;
            // both buttons close the dialog whatever the listener does.
            listener.clickCancel()
            dismiss()
        }
        findViewById<Button>(R.id.tv_confirm).setOnClickListener {
            listener.clickConfirm("")
            dismiss()
        }
    }
}
