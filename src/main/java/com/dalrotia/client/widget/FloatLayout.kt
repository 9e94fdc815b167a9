package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Frame that stacks a floating action (release button) over the page content. */
class FloatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
