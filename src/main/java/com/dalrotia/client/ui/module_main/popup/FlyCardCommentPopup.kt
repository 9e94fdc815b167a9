/*
 * A bottom sheet built from the popup_fly_card_comment layout; the only behaviour wired in code is
 * closing the sheet when the close icon is tapped.
 */
package com.dalrotia.client.ui.module_main.popup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R

class FlyCardCommentPopup(context: Context) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.popup_fly_card_comment
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }
}
