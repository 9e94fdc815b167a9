/*
 * Bottom sheet of share targets that forwards each tap to an OnShareClickListener and does not
 * dismiss itself afterwards. Callers pass codes in notShowItems to hide the poster entry or the
 * copy-link entry.
 */
package com.dalrotia.client.ui.popup.share

import android.content.Context
import android.view.View

import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R

/**
 * 功能:分享弹窗
 * */
open class BaseSharePopup(
    context: Context,
    val listener: OnShareClickListener,
    val notShowItems: Array<Int>? = arrayOf<Int>()
) : BottomPopupView(context) {

    /**
     * Codes accepted in notShowItems; any other value hides nothing.
     */
    companion object {
        const val NOT_SHOW_ITEM_CREATE_POSTER = 1
        const val NOT_SHOW_ITEM_COPY_LINK = 2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_fly_card
    }

    override fun onCreate() {
        super.onCreate()
        // A null array and an empty array both leave every entry visible. Duplicates hide the same
        // view again, so arrayOf(2, 2) hides only copy link.
        notShowItems?.forEach {
            if (it == NOT_SHOW_ITEM_COPY_LINK) findViewById<View>(R.id.tv_copy_link).visibility =
                View.GONE
            if (it == NOT_SHOW_ITEM_CREATE_POSTER) findViewById<View>(R.id.tv_create_poster).visibility =
                View.GONE
        }
        findViewById<View>(R.id.tv_wx_hy).setOnClickListener {
            listener.share2WxFriend()
        }
        findViewById<View>(R.id.tv_wx_pyq).setOnClickListener {
            listener.share2TimeLine()
        }
        findViewById<View>(R.id.tv_qq_hy).setOnClickListener {
            listener.share2QqFriend()
        }
        findViewById<View>(R.id.tv_create_poster).setOnClickListener {
            listener.createPoster()
        }
        findViewById<View>(R.id.tv_copy_link).setOnClickListener {
            listener.copyLink()
        }

    }

}
