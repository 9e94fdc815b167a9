package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Top bar container of the news tab. */
class NewsTopLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr)
