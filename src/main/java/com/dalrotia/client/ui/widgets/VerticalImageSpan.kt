/*
 * Widens the line's font metrics to fit the drawable and shifts drawing to the middle of the
 * text's ascent and descent.
 */
package com.dalrotia.client.ui.widgets

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/** ImageSpan drawn centred on the text line instead of on the baseline. */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val fontHeight = pfm.descent - pfm.ascent
            val center = pfm.ascent + fontHeight / 2
            // With ascent -20 and descent 6, the center is -7; a 40-high drawable then gives
            // ascent min(-20, -27) = -27 and descent max(6, 13) = 13, so the line grows to fit it.
            fm.ascent = minOf(pfm.ascent, center - rect.height() / 2)
            fm.descent = maxOf(pfm.descent, center + rect.height() / 2)
            fm.top = fm.ascent
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        // y is the baseline, so y=100 with ascent -20 and descent 6 puts the text middle at 93,
        // and a 40-high drawable's top at 73.
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
