/*
 * TextView that sets itself GONE whenever its text is empty and VISIBLE otherwise, by watching its
 * own text changes.
 */
package com.dortaza.androidbasic.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

/**
 * 文本监听,如果没有内容,则隐藏; 有内容则显示
 */
class SmartTextView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context!!, attrs, defStyleAttr), TextWatcher {
    init {
        addTextChangedListener(this)
        // Applies the rule once for any text set during the super constructor, which ran before
        // the watcher was attached.
        afterTextChanged(null)
    }

    override fun afterTextChanged(s: Editable?) {
        // Reads the view's current text instead of s, which is why the init call can pass null.
        if (TextUtils.isEmpty(text.toString())) {
            if (visibility != View.GONE) {
                visibility = GONE
            }
        } else {
            if (visibility != View.VISIBLE) {
                visibility = VISIBLE
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

    }

}
