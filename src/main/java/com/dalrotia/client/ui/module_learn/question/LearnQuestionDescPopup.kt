/*
 * Center popup that shows a question's title and an HTML-formatted description, closed only
 * through its close button.
 */
package com.dalrotia.client.ui.module_learn.question

import android.content.Context
import android.text.Html
import android.widget.ImageView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.BothEndsAlignTextView
import com.dalrotia.client.widget.FontTextView

class LearnQuestionDescPopup(context: Context, private val title: String, private val desc: String, val listener: OnConfirmListener) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.popup_learn_question_desc


    override fun onCreate() {
        super.onCreate()
        findViewById<FontTextView>(R.id.tv_title).text = title
        // Html.fromHtml parses desc as HTML, so tags in it are rendered as styling rather than
        // shown as text.
        findViewById<BothEndsAlignTextView>(R.id.tv_content).text = Html.fromHtml(desc)
        // The close button only dismisses; nothing else reacts.
        findViewById<ImageView>(R.id.close).clickNoRepeat {
            dismiss()
        }
    }

}
