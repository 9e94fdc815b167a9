/*
 * Image view that clips its own drawing to a rounded rectangle of its size once a radius is set;
 * with the default of 0, it draws unclipped.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.SizeUtils

/** Image view drawn with rounded corners (radius in dp). */
class RoundCornerImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {
    private var mRadius = 0f

    fun setRadius(radius: Int) {
        mRadius = SizeUtils.dp2px(radius.toFloat()).toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        // The clip is applied before super.onDraw, so it rounds the image content. The background
        // is drawn before onDraw, so it is not rounded.
        if (mRadius > 0) {
            val path = Path()
            path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), mRadius, mRadius, Path.Direction.CW)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
