/*
 * A reusable centered dialog whose title, body and both button labels come from the constructor.
 * Each button closes the dialog and then reports which button was tapped through
 * PopConfirmListener.
 */
package com.dalrotia.client.ui.module_main.popup

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

/**
 * The class is open so it can be subclassed. Only title has a default, so content, both button
 * texts and the listener must always be passed.
 */
open class NormalConfirmPopup(
    context: Context,
    private val title: String? = "", private val content: String?,
    private val cancelText: String?,
    private val confirmText: String?,
    private val listener: PopConfirmListener
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_normal_confirm
    }

    override fun onCreate() {
        super.onCreate()
        val tvcontent = findViewById<TextView>(R.id.tv_content).apply {
            // A null content shows as an empty body rather than hiding the view.
            text = content
        }
        val tvtitle = findViewById<TextView>(R.id.tv_title).apply {
            text = title
            // TextUtils.isEmpty treats both null and "" as empty, so the title row is removed from
            // the layout in either case.
            visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        }

        val tvCancel = findViewById<TextView>(R.id.tv_cancel).apply {
            text = cancelText
            this.setOnClickListener {
                dismiss()
                // Cancel is reported too, unlike the single-callback dialogs, so the caller can
                // react to both choices.
                listener.onCancel()
            }
        }

        val tvConfirm = findViewById<TextView>(R.id.tv_confirm).apply {
            text = confirmText
            this.setOnClickListener {
                dismiss()
                listener.onConfirm()
            }
        }
    }

}
