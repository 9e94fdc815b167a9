/*
 * Draws the given text repeatedly in a grid rotated −30 degrees around the center of the bounds.
 * The grid spans 1.5 times the bounds and starts at minus half that span, so the rotated corners
 * stay covered. setAlpha and setColorFilter only change the shared paint, which takes effect on
 * the next draw.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable

class WatermarkDrawable(private val text: String) : Drawable() {
    private val paint = Paint()
    private val padding = 250
    private val textSize = 80f



    init {
        paint.color = Color.parseColor("#F7F7F7")
        paint.textSize = textSize
        paint.isAntiAlias = true
    }



    override fun draw(canvas: Canvas) {
        val bounds = bounds
        val textRect = Rect()
        paint.getTextBounds(text, 0, text.length, textRect)
        val textWidth = textRect.width()
        val textHeight = textRect.height()

        // For example, 1000×2000 bounds give a 1500×3000 tile, so x runs from −750 and y from
        // −1500.
        val tileWidth = (bounds.width() * 1.5).toInt()
        val tileHeight = (bounds.height() * 1.5).toInt()

        val startX = -tileWidth / 2
        val startY = -tileHeight / 2

        canvas.save()
        // 设置旋转中心点为drawable的中心
        canvas.rotate(-30f, bounds.width() / 2f, bounds.height() / 2f)

        var x = startX
        while (x < tileWidth) {
            var y = startY
            while (y < tileHeight) {
                canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
                // Each step adds the measured text size plus the 250-pixel padding. y is the text
                // baseline.
                y += textHeight + padding
            }
            x += textWidth + padding
        }

        canvas.restore()
    }

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        // The drawable always reports itself as translucent, whatever alpha is set.
        return PixelFormat.TRANSLUCENT
    }
}
