/*
 * Justified text view that switches to FontManager's title typeface outside the layout editor and
 * drops the extra font padding above and below the text.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import com.flyco.tablayout.utils.FontManager

/** Justified text view in the title typeface. */
class BothEndsAlignTitleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    BothEndsAlignTextView(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) typeface = FontManager.getInstance().getTitleTypeface(context)
        includeFontPadding = false
    }
}
