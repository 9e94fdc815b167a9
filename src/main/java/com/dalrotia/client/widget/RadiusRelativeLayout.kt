/*
 * Clips the children of this RelativeLayout to a rounded rectangle that matches the current size.
 * The radius is set in dp and defaults to 0.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.RelativeLayout
import com.blankj.utilcode.util.SizeUtils

/** RelativeLayout whose children are clipped to rounded corners (radius in dp). */
class RadiusRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    private var mRadius = 0f

    fun setRadius(radius: Int) {
        // Stored in pixels after dp conversion; the invalidate makes the new radius show on the
        // next draw.
        mRadius = SizeUtils.dp2px(radius.toFloat()).toFloat()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // A new path is built on each draw, so size changes are picked up without extra
        // bookkeeping.
        val path = Path()
        path.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), mRadius, mRadius, Path.Direction.CW)
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
