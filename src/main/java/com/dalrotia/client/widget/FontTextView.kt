package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.flyco.tablayout.utils.FontManager

/** Text view in the app's shared typeface from FontManager. */
open class FontTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        if (!isInEditMode) typeface = FontManager.getInstance().getTypeface(context)
    }

    /** Thickens the glyphs by stroking them with [width] px; 0 draws plain text. */
    fun setStrokeWidth(width: Float) {
        paint.style = if (width > 0f) android.graphics.Paint.Style.FILL_AND_STROKE else android.graphics.Paint.Style.FILL
        paint.strokeWidth = width
        invalidate()
    }
}
