/*
 * Text view in the shared typeface that centres its text unless the layout XML sets
 * android:gravity. setFillColor replaces the background with a new drawable with 4 dp corners, so
 * any earlier background is lost.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.blankj.utilcode.util.SizeUtils

/** Rounded text button whose fill colour is set from code. */
class MyCustomButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle) :
    FontTextView(context, attrs, defStyleAttr) {
    init {
        if (attrs?.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) gravity = Gravity.CENTER
    }

    fun setFillColor(color: Int) {
        background = GradientDrawable().apply {
            cornerRadius = SizeUtils.dp2px(4f).toFloat()
            setColor(color)
        }
    }
}
