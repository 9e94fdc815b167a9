/*
 * Shows short custom toasts 75dp above the bottom of the screen, rebuilding the Toast and its
 * inflated layout_toast_view on every call.
 */
package com.dalrotia.client.widget

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast

import com.blankj.utilcode.util.SizeUtils
import com.dalrotia.client.R

@Deprecated(message = "请使用  ToastUtils ")
class Toaster(val context: Context) {

    private var mToast: Toast? = null
    private var mText: TextView? = null

    @SuppressLint("InflateParams")
    private fun initToast() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mContentView = inflater.inflate(R.layout.layout_toast_view, null)
        mText = mContentView.findViewById(R.id.tv_show_text)
        mToast = Toast(context)
        mToast!!.setGravity(Gravity.BOTTOM, 0, SizeUtils.dp2px(75f))
        mToast!!.view = mContentView
        mToast!!.duration = Toast.LENGTH_SHORT
    }

    /**
     * A null message is ignored. Any toast already shown by this instance is cancelled and
     * replaced, so rapid calls show only the latest message instead of queueing.
     */
    fun show(msg: String?) {
        if (msg == null) return
        mToast?.cancel()
        mToast = null
        initToast()
        mText?.text = msg
        mToast?.show()
    }
}
