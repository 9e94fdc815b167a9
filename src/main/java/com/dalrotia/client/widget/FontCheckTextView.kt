/*
 * Checked text view that uses FontManager's shared typeface. setChecked also toggles fake bold on
 * the paint, so the label thickens while checked without needing a bold font file.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckedTextView
import com.flyco.tablayout.utils.FontManager

/** Checkable text view in the shared typeface; bold while checked. */
open class FontCheckTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.checkedTextViewStyle) :
    AppCompatCheckedTextView(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) typeface = FontManager.getInstance().getTypeface(context)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        paint.isFakeBoldText = checked
        invalidate()
    }
}
