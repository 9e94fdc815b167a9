/*
 * Checked text view that only applies FontManager's shared typeface outside the layout editor.
 * Unlike FontCheckTextView, it does not turn bold when checked.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.flyco.tablayout.utils.FontManager

/** Checkable text view (bottom tab labels) in the regular shared typeface. */
class RegularFontCheckedTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.checkedTextViewStyle) :
    AppCompatCheckedTextView(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) typeface = FontManager.getInstance().getTypeface(context)
    }
}
