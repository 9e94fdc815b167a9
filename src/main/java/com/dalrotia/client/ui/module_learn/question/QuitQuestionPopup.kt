/*
 * Centered XPopup dialog that uses the popup_quit_question layout. Tapping tv_cancel dismisses it
 * and then calls the listener's onConfirm, while tapping tv_confirm only dismisses it, so the
 * listener runs only from tv_cancel.
 */
package com.dalrotia.client.ui.module_learn.question

import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat

class QuitQuestionPopup(context: Context, val listener: OnConfirmListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.popup_quit_question
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancel).clickNoRepeat {
            dismiss()
            listener.onConfirm()
        }
        findViewById<TextView>(R.id.tv_confirm).clickNoRepeat {
            dismiss()
        }
    }
}
