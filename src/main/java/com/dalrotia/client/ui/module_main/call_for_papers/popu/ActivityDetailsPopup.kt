/*
 * Shows an activity description as HTML in a WebView inside a centered popup that the cancel icon
 * closes. The text is first rewritten by HtmlUtil and then given a local font before loading; when
 * the description is null, the WebView is left empty.
 */
package com.dalrotia.client.ui.module_main.call_for_papers.popu

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.PopupActivityDetailsBinding
import com.dalrotia.client.util.HtmlUtil

class ActivityDetailsPopup(
    context: Context,
    private val description: String?
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = PopupActivityDetailsBinding.bind(findViewById(R.id.root))
        val webView = binding.webview
        description?.let {
            if ("font/SourceHanSerifCN-Medium.otf" != "") {
                val html = HtmlUtil()
                val newHtml = html.getNewData(it)
                val htmlFinal = html.getLocalFontInHTML(newHtml, "SourceHanSerifCN-Medium", "font/SourceHanSerifCN-Medium.otf")
                webView.loadDataWithBaseURL("file:///android_asset/", htmlFinal, "text/html", "UTF-8", null)
            }
        }
        binding.ivCancel.setOnClickListener{ dismiss()}
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_activity_details
    }
}
