/*
 * Inflates a set of share buttons. Each tap either forwards to the registered share listener or
 * shows the poster popup. Each tap then sends a "share" analytics event carrying the user id, a
 * target label and the time. Callers wire it with setOnShareListener and setHbShareContent. Until
 * they do, taps still log the event but share nothing.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.analysys.AnalysysAgent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.ui.popup.share.HbSharePop
import com.dalrotia.client.ui.popup.share.OnShareClickListener
import com.dalrotia.client.util.LoginUtils

class ShareLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attributeSet, defStyleAttr) {

    /**
     * The click lambdas read mListener and hbSharePopup when a tap happens, not during
     * construction, so it does not matter that those fields are declared below this block.
     */
    init {
        // layout_share.xml.
        val view = inflate(context, R.layout.layout_share, null)
        // Inflating with a null root drops the XML root's layout params, so the width and height
        // are supplied here instead.
        addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // 微信好友。
        view.findViewById<View>(R.id.tv_share_wx_friends).setOnClickListener {
            // When no listener has been set, this does nothing, and the tap only produces the
            // analytics event below.
            mListener?.share2WxFriend()

            //日志
            val userWexin: MutableMap<String?, Any?> =
                HashMap<String?, Any?>()
            // All four buttons log the same keys and differ only in the "traget" label; the user
            // id is stored as a string.
            userWexin.put("user", (LoginUtils.getUserId()).toString())
            userWexin.put("url", "")
            userWexin.put("traget", "微信")
            userWexin.put("time", System.currentTimeMillis())
            AnalysysAgent.track(context, "share", userWexin)
        }
        // 微信朋友圈。
        view.findViewById<View>(R.id.tv_share_wx_friends_circle).setOnClickListener {
            mListener?.share2TimeLine()

            //日志
            val userWexincircle: MutableMap<String?, Any?> =
                HashMap<String?, Any?>()
            userWexincircle.put("user", (LoginUtils.getUserId()).toString())
            userWexincircle.put("url", "")
            userWexincircle.put("traget", "微信朋友圈")
            userWexincircle.put("time", System.currentTimeMillis())
            AnalysysAgent.track(context, "share", userWexincircle)
        }
        // QQ。
        view.findViewById<View>(R.id.tv_share_qq).setOnClickListener {
            mListener?.share2QqFriend()

            //日志
            val userQq: MutableMap<String?, Any?> =
                HashMap<String?, Any?>()
            userQq.put("user", (LoginUtils.getUserId()).toString())
            userQq.put("url", "")
            userQq.put("traget", "qq")
            userQq.put("time", System.currentTimeMillis())
            AnalysysAgent.track(context, "share", userQq)

        }
        // 海报。
        view.findViewById<View>(R.id.tv_share_poster).setOnClickListener {
            // This stays null until setHbShareContent has run, so before then the poster tap only
            // logs.
            hbSharePopup?.show()

            //日志
            val userHaibao: MutableMap<String?, Any?> =
                HashMap<String?, Any?>()
            userHaibao.put("user", (LoginUtils.getUserId()).toString())
            userHaibao.put("url", "")
            userHaibao.put("traget", "海报")
            userHaibao.put("time", System.currentTimeMillis())
            AnalysysAgent.track(context, "share", userHaibao)
        }

    }

    private var hbSharePopup: HbSharePop? = null
    fun setHbShareContent(shareUrl:String,shareTitle:String,imgUrl:String,posterInfo:String)
    {
        // Each call builds a new popup that replaces the earlier one. asCustom returns the base
        // popup type, so the result is cast back to HbSharePop.
        hbSharePopup = XPopup.Builder(context).asCustom(
            HbSharePop(
                context,
                shareUrl,
                shareTitle,
                imgUrl,
                posterInfo
            )
        ) as HbSharePop
    }

    /**
     * Receives the WeChat friend, WeChat timeline and QQ taps; the poster button does not go
     * through it.
     */
    private var mListener: OnShareClickListener? = null

    fun setOnShareListener(listener: OnShareClickListener) {
        mListener = listener
    }

}
