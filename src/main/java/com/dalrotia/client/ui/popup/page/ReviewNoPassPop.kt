/*
 * Centered popup that collects free text and hands it to a DefaultListener. Cancel notifies the
 * listener and closes the popup; confirm passes the edit field's current text, which may be empty,
 * and then closes.
 */
package com.dalrotia.client.ui.popup.page

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.EditText

import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

/**
 * 功能:审核弹窗
 */
@SuppressLint("ViewConstructor")
class ReviewNoPassPop(
    context: Context, val listener: DefaultListener,
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_review_no_pass
    }

    override fun onCreate() {
        super.onCreate()

        val content = findViewById<EditText>(R.id.edit)

        findViewById<Button>(R.id.tv_cancel).setOnClickListener {
            listener.clickCancel()
            dismiss()
        }
        findViewById<Button>(R.id.tv_confirm).setOnClickListener {
            // The text is read when the button is tapped, so it includes everything typed after
            // onCreate.
            listener.clickConfirm(content.text.toString())
            dismiss()
        }
    }

}
