package com.dalrotia.client.ui.module_interaction.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.dalrotia.client.R
import com.lxj.xpopup.core.CenterPopupView

/**
 * Success notice after a circle, post or question was submitted for review; [callback] runs
 * once the notice is closed.
 */
class CreateCircleSuccessPopup(context: Context, private val callback: () -> Unit = {}) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.create_circle_bounced

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_content).text = "提交成功，请耐心等待审核"
        findViewById<View>(R.id.tv_cancel).visibility = View.GONE
        findViewById<View>(R.id.tv_logout_confirm).visibility = View.GONE
        findViewById<TextView>(R.id.tv_confirm).apply {
            text = "知道了"
            setOnClickListener { dismiss() }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        callback()
    }
}
