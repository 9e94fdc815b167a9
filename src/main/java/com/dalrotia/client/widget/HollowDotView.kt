/*
 * Draws a ring and a filled centre dot, both sized from the smaller half of the view; each setter
 * repaints at once.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** Time-line dot: a ring of [setBorderColor]/[setBorderWidth] with a filled inner dot. */
class HollowDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; color = Color.RED; strokeWidth = 4f }
    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL; color = Color.RED }

    fun setBorderColor(color: Int) { borderPaint.color = color; invalidate() }
    fun setBorderWidth(width: Float) { borderPaint.strokeWidth = width; invalidate() }
    fun setDotColor(color: Int) { dotPaint.color = color; invalidate() }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cx = width / 2f
        val cy = height / 2f
        val r = minOf(cx, cy)
        val configuredWidth = borderPaint.strokeWidth
        // The stroke is capped at half the radius. For a view 20 px across, r = 10, so a
        // configured width of 6 is drawn as 5: the ring covers radii 5 to 10 and the dot has a
        // radius of 2.5.
        val sw = minOf(configuredWidth, r / 2)
        borderPaint.strokeWidth = sw
        canvas.drawCircle(cx, cy, r - sw / 2, borderPaint)
        // Restoring the configured width means the cap is worked out from the caller's value on
        // every draw.
        borderPaint.strokeWidth = configuredWidth
        canvas.drawCircle(cx, cy, r - sw * 1.5f, dotPaint.apply { alpha = 255 })
    }
}
