/*
 * TextView that draws its text in the bold typeface from FontManager and drops the extra font
 * padding.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.flyco.tablayout.utils.FontManager

class BoldFontTextView : AppCompatTextView {

    constructor(context: Context) : this(context, null)

    /**
     * The one-argument constructor delegates here, so it applies the font too. Calling the
     * three-argument constructor directly skips init.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0) {
        init(attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, def: Int = 0) : super(
        context,
        attributeSet,
        def
    )

    private fun init(attrs: AttributeSet?) {
        typeface = FontManager.getInstance().getBoldTypeface(context)
        includeFontPadding = false
    }
}
