/*
 * Page transitions for XBanner. Default has no transformer, so setting it removes any earlier one.
 */
package com.dalrotia.client.widget.xbanner.transformers

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

/** Page transitions of an XBanner. */
enum class Transformer(val pageTransformer: ViewPager.PageTransformer?) {
    Default(null),
    /**
     * The scale shrinks with distance from the centre: position 0 gives 1, 0.5 gives 0.925, and 1
     * or more stays at 0.85.
     */
    Scale(ViewPager.PageTransformer { page: View, position: Float ->
        val scale = 0.85f + (1 - 0.85f) * (1 - abs(position).coerceAtMost(1f))
        page.scaleX = scale
        page.scaleY = scale
    })
}
