/*
 * Clips a ConvenientBanner's children to a rounded rectangle sized to the view, with the corner
 * radius set in dp through setRadius; the default radius 0 gives a plain rectangular clip. The
 * parent constructor receives only context and attrs, not defStyleAttr.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import com.bigkoo.convenientbanner.ConvenientBanner
import com.blankj.utilcode.util.SizeUtils

/**
 * 圆角banner
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 */
class RadiusConvenientBanner(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
    ConvenientBanner(context, attrs) {
    private var mRadius:Float = 0f

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 设置半径
     * @param radius Int
     */
    fun setRadius(radius:Int){
        // dp becomes pixels, e.g. 10 at density 3 is 30px; the new radius shows at the next
        // redraw.
        mRadius = SizeUtils.dp2px(radius.toFloat()).toFloat()
    }

    override fun dispatchDraw(canvas: Canvas) {
        val path = Path()
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        path.addRoundRect(rectF, mRadius, mRadius, Path.Direction.CW)
        // A fresh Path per draw follows the current size; only children drawn after this clip are
        // rounded.
        canvas.clipPath(path)
        super.dispatchDraw(canvas)

    }

    override fun setBannerTitleBg(isShowBg: Boolean) {
        // Passes the flag to the parent unchanged.
        super.setBannerTitleBg(isShowBg)

    }
}
