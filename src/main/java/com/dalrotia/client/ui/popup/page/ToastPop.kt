/*
 * Shows a centred popup from R.layout.popup_toast and fills its text and button once XPopup has
 * created the content.
 */
package com.dalrotia.client.ui.popup.page

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

/** Centre notice with a message and a confirm button that closes it. */
@SuppressLint("ViewConstructor")
class ToastPop(context: Context, val msg: String?) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.popup_toast

    override fun onCreate() {
        super.onCreate()
        // A null msg leaves the content text empty.
        findViewById<TextView>(R.id.content).text = msg
        findViewById<Button>(R.id.tv_confirm).setOnClickListener { dismiss() }
    }
}
