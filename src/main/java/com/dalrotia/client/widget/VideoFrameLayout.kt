/*
 * Clips this layout's children to a rounded rectangle covering the view, with the corner radius
 * set in dp through setRadius and stored in pixels.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout

import com.blankj.utilcode.util.SizeUtils

class VideoFrameLayout @JvmOverloads constructor(context: Context, set: AttributeSet? = null, def: Int = 0) : FrameLayout(context, set, def) {

    private var mRadius: Float = 0f

    /**
     * Converts dp to px: at 2x density, setRadius(8) stores 16. Does not request a redraw, so the
     * new radius appears on the next draw pass.
     */
    fun setRadius(radius: Int) {
        mRadius = SizeUtils.dp2px(radius.toFloat()).toFloat()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clip children to a rounded rectangle of the current radius
        val path = Path()
        val f = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(f, mRadius, mRadius, Path.Direction.CW)
        // The clip is set before the children draw, so they are clipped but the background drawn
        // earlier is not.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)
    }
}
