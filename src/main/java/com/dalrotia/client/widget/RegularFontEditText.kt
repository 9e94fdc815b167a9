/*
 * Edit text that applies FontManager's shared typeface when constructed, except when isInEditMode
 * is true, as in the layout preview.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.flyco.tablayout.utils.FontManager

/** Edit text in the regular shared typeface. */
class RegularFontEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) typeface = FontManager.getInstance().getTypeface(context)
    }
}
