/*
 * A TextView that uses FontManager's title typeface and turns off font padding when it is built
 * with one or two arguments.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.flyco.tablayout.utils.FontManager

class TitleFontTextView : AppCompatTextView { constructor(context: Context) : this(context, null)

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr : Int = 0): super(context, attributeSet, defStyleAttr)

    /**
     * Called only from the two-argument constructor; the one-argument constructor reaches it by
     * delegating there.
     */
    private fun init(attributeSet: AttributeSet?) {
        val fontManager = FontManager.getInstance()
        val typeFace = fontManager.getTitleTypeface(context)
        typeface = typeFace
        includeFontPadding = false
    }
}
