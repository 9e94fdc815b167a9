/*
 * Shows the given announcement text in a centred popup whose height is capped at the screen height
 * minus 30dp.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

class ShopAnnouncePopup(context: Context, private val content: String):CenterPopupView(context) {
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()

        // The text is set once, when the popup's content is created.
        findViewById<TextView>(R.id.content).text = content
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_shop_announce
    }
}
