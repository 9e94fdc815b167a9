/*
 * Shows a centred notice that the recording is under 10 seconds. It fills the tips text of its
 * layout when created.
 */
package com.dalrotia.client.ui.module_video.popup

import android.content.Context
import android.widget.TextView

import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

/**
 * 未拍满10s弹窗
 */
class ShortPopup(context: Context) : CenterPopupView(context) {



    override fun onCreate() {
        super.onCreate()
        // The text is set in onCreate, after super.onCreate(), so the view it writes to can be
        // found.
        findViewById<TextView>(R.id.tv_tips).text = "未拍满10秒"
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_create_revealed_success
    }
}
