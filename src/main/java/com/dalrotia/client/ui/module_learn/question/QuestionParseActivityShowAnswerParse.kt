/*
 * A WebViewClient that stops every navigation inside its WebView. When a page finishes loading, it
 * shows the answer-parse layout on the owning QuestionParseActivity and fills in the correct
 * answer from the shared reference.
 */
package com.dalrotia.client.ui.module_learn.question

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.atomic.AtomicReference

class QuestionParseActivityShowAnswerParse(
    private val activity: QuestionParseActivity,
    private val correctAnswerStr: AtomicReference<String?>
) : WebViewClient() {

    /**
     * Returning true means no clicked URL is loaded in the WebView.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, urlNewString: String?): Boolean {
        return true
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        activity.binding.layoutAnswerParse.visibility = View.VISIBLE
        // The reference is read at finish time, so whatever value it holds then is what is shown.
        activity.binding.correctAnswer.text = correctAnswerStr.get()  //设置正确答案
    }
}
