/*
 * Draws a red 120-degree stroked arc over the normal progress bar drawing, in a view whose size is
 * forced to 87 by 87 dp. The initializer stores the constructor arguments and then pads every side
 * by half the stroke width.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.ProgressBar

import com.blankj.utilcode.util.ConvertUtils

class WidgetCameraProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : ProgressBar(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Stroke width in pixels; init turns half of it, 4, into the padding on each side.
     */
    val mStrokeWidth: Float = 8f
    val mContext: Context
    val mAttrs: AttributeSet?
    val mDefStyleAttr: Int
    val mDefStyleRes: Int

    init {
        mContext = context
        mAttrs = attrs
        mDefStyleAttr = defStyleAttr
        mDefStyleRes = defStyleRes
        init()
    }

    private fun init() {
        this.setPadding(
            mStrokeWidth.toInt() / 2,
            mStrokeWidth.toInt() / 2,
            mStrokeWidth.toInt() / 2,
            mStrokeWidth.toInt() / 2
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        val paint = Paint()
        paint.color = Color.RED
        paint.strokeWidth = mStrokeWidth
        paint.style = Paint.Style.STROKE
        // Starts at 0 degrees (three o'clock) and sweeps 120 degrees clockwise. The oval is the
        // full view bounds rather than the padded area, so half of the 8 px stroke falls outside
        // the view and is cut off.
        canvas.drawArc(0f, 0f, width, height, 0f, 120f, false, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val modeW = getMode(widthMeasureSpec)
        val modeH = getMode(heightMeasureSpec)
        val widthSize = getSize(widthMeasureSpec)
        val heightSize = getSize(heightMeasureSpec)
        // Overrides whatever super.onMeasure computed, whatever the parent allows; 87 dp is 261 px
        // at 3x density.
        setMeasuredDimension(ConvertUtils.dp2px(87f), ConvertUtils.dp2px(87f))
    }

    private fun getMode(measureSpec: Int) {
    }

    private fun getSize(measureSpec: Int) {
    }


}
