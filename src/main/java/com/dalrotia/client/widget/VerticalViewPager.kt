/*
 * Makes a ViewPager page vertically. Touch coordinates are mirrored across the view's diagonal, so
 * a vertical drag reaches ViewPager as a horizontal one. A transformer then moves each page back
 * from its horizontal slot into a vertical one.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/** ViewPager that pages vertically: touches are mirrored on the diagonal and pages slide up/down. */
class VerticalViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    init {
        setPageTransformer(true, VerticalTransformer())
        overScrollMode = View.OVER_SCROLL_NEVER
    }

    override fun setPageTransformer(reverseDrawingOrder: Boolean, transformer: PageTransformer?) {
        val vertical = VerticalTransformer()
        super.setPageTransformer(reverseDrawingOrder) { page, position ->
            vertical.transformPage(page, position)
            // VerticalTransformer always runs first; a caller's transformer runs after it, unless
            // it is itself a VerticalTransformer.
            if (transformer !is VerticalTransformer) transformer?.transformPage(page, position)
        }
    }

    /** ViewPager's internal jump; with [always] the page is re-positioned even when it is already current. */
    fun setCurrentItem(item: Int, smoothScroll: Boolean, always: Boolean) {
        ViewPager::class.java.getDeclaredMethod("setCurrentItemInternal", Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(this, item, smoothScroll, always)
    }

    private class VerticalTransformer : PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // With position 1, the next page is shifted left by one width, back over the current
            // page, and down by one height, so it sits just below.
            page.translationX = page.width * -position
            page.translationY = position * page.height
        }
    }

    private fun swap(ev: MotionEvent): MotionEvent {
        val w = width.toFloat()
        val h = height.toFloat()
        // Maps x/width to y and y/height to x. On a 1080×1920 view, a touch at (540, 480) becomes
        // (270, 960).
        ev.setLocation(ev.y / h * w, ev.x / w * h)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swap(ev))
        // Swapping again restores the event, so children still get the original coordinates after
        // the intercept check.
        swap(ev)
        return intercepted
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean = super.onTouchEvent(swap(ev))
}
