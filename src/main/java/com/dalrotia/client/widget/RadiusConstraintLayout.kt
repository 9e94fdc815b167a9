/*
 * Clips a ConstraintLayout's children to a rounded rectangle the size of the view, with the corner
 * radius given in dp through setRadius. Until setRadius is called the radius is 0 and the clip is
 * a plain rectangle.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.SizeUtils

/**
 * 圆角constraintLayout
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 */
class RadiusConstraintLayout(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {
    private var mRadius = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 设置半径
     * @param radius Int
     */
    fun setRadius(radius:Int){
        // Converts dp to pixels, e.g. 8 at density 2 gives 16px; no invalidate is requested, so it
        // shows on the next draw.
        mRadius = SizeUtils.dp2px(radius.toFloat()).toFloat()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rectF, mRadius, mRadius, Path.Direction.CW)
        // Clipping before super.dispatchDraw limits only the children; the layout's own background
        // is drawn earlier and stays square.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)

    }
}
