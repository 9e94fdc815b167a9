package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet

/** Title text view of list items; tags are drawn into its text by the callers. */
class TextTagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    FontTextView(context, attrs, defStyleAttr) {
    init {
        includeFontPadding = false
    }
}
