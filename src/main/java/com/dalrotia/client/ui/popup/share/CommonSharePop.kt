/*
 * Bottom share sheet with the usual targets plus a red-packet entry and a report entry; each tap
 * calls the listener and then dismisses the sheet. When no listener is passed, a default one is
 * built from the constructor's share data, so later reassigning contId, dataObjId or isOutLink
 * does not reach it. The red-packet entry swaps this sheet for a separate HbSharePop that carries
 * the same share data.
 */
package com.dalrotia.client.ui.popup.share

import android.content.Context
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R

/**
 * 功能:类似于分享弹窗，
 * 1.多一个红包button
 * 2.多一个举报button
 * */
class CommonSharePop(
    context: Context, private val shareUrl: String,
    val shareTitle: String,
    private val imgUrl: String,
    private val posterInfo: String,
    var contId: String? = null,
    var dataObjId: String? = null,
    var isOutLink: Boolean = false,
    val listener: OnShareClickListener = DefaultOnShareClickListener(
        context, shareUrl, shareTitle, imgUrl, posterInfo,
        contId, dataObjId, isOutLink
    )
) : BottomPopupView(context) {

    private var hbSharePopup: HbSharePop? = null
    /**
     * This is read only in onCreate, so setReport must be called before onCreate runs for it to
     * take effect.
     */
    private var isReport: Boolean = true

    fun setReport(isReport: Boolean) {
        this.isReport = isReport
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_share_poster
    }

    /**
     * Keeps the sheet 30dp short of the full screen height.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    //分享其他平台
    override fun onCreate() {
        super.onCreate()

        // A new HbSharePop is built on each onCreate. Tapping tv_hb shows it and then dismisses
        // this sheet.
        hbSharePopup = XPopup.Builder(context)
            .asCustom(HbSharePop(context, shareUrl, shareTitle, imgUrl, posterInfo)) as HbSharePop

        findViewById<TextView>(R.id.tv_hb).setOnClickListener {
            hbSharePopup?.show()
            this.dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            this.dismiss()
        }

        findViewById<View>(R.id.tv_wx_hy).setOnClickListener {
            listener.share2WxFriend()
            this.dismiss()
        }

        findViewById<View>(R.id.tv_wx_pyq).setOnClickListener {
            listener.share2TimeLine()
            this.dismiss()
        }

        findViewById<View>(R.id.tv_qq_hy).setOnClickListener {
            listener.share2QqFriend()
            this.dismiss()
        }
        findViewById<View>(R.id.tv_copy_link).setOnClickListener {
            listener.copyLink()
            this.dismiss()
        }

        if (isReport) {
            findViewById<View>(R.id.tv_report).visibility = View.VISIBLE
        } else {
            findViewById<View>(R.id.tv_report).visibility = View.GONE
        }

        // The click handler is attached even when the entry is hidden. A GONE view cannot be
        // tapped, so report only fires when isReport was true.
        findViewById<View>(R.id.tv_report).setOnClickListener {
            listener.report()
            this.dismiss()
        }
    }
}
