/*
 * Text view that turns on inter-word justification on API 26 and later. On older versions, lines
 * keep the normal layout.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.os.Build
import android.text.Layout
import android.util.AttributeSet

/** Text view whose lines are justified to both ends. */
open class BothEndsAlignTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    FontTextView(context, attrs, defStyleAttr) {
    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }
}
