/*
 * Bottom sheet with four gift buttons. Each tap passes a fixed integer code to the supplied
 * listener's sendGift and then dismisses the sheet, so a single tap sends exactly one gift.
 */
package com.dalrotia.client.ui.popup

import android.content.Context
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.popup.share.OnSocialClickListener

class OneNewsGiftPop(context: Context, val listener: OnSocialClickListener) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()

        // The codes do not follow the layout order: heart sends 1, flower 2, like 3 and rocket 4.
        findViewById<LinearLayout>(R.id.gift_heart).setOnClickListener {
            listener.sendGift(1)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.gift_like).setOnClickListener {
            listener.sendGift(3)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.gift_rocket).setOnClickListener {
            listener.sendGift(4)
            dismiss()
        }
        findViewById<LinearLayout>(R.id.gift_flower).setOnClickListener {
            listener.sendGift(2)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_gift
    }
    /**
     * The sheet's height is capped at the screen height less 30dp. For example, 2400 px minus 90
     * px at density 3 gives 2310 px.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

}
