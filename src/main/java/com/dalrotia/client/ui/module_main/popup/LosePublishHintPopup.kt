/*
 * A centered hint dialog that renders its content string as HTML and closes when the close icon is
 * tapped.
 */
package com.dalrotia.client.ui.module_main.popup

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R

/**
 * content is read only in onCreate, so assigning it after the popup has been created does not
 * update the text on screen.
 */
class LosePublishHintPopup(context: Context, var content: String="") :
    CenterPopupView(context) {


    override fun getImplLayoutId(): Int {
       return R.layout.popup_lose_publish_hint
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }

        val tvContent: TextView = findViewById(R.id.tvContent)
        // Compact mode collapses block elements to single line breaks rather than blank lines.
        tvContent.text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }




}
