package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet

/** Body text view in the regular shared typeface. */
class RegularFontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    FontTextView(context, attrs, defStyleAttr)
