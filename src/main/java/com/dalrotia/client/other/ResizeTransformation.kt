/*
 * Glide transformation whose equality, hash and disk cache key all include width, so each target
 * width is cached separately.
 */
package com.dalrotia.client.other

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Scales the image to [width] pixels wide, keeping its aspect ratio. */
class ResizeTransformation(private val width: Int) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // A non-positive width, or a bitmap already at that width, returns the input unchanged.
        if (width <= 0 || toTransform.width == width) return toTransform
        // Height is scaled with integer division, so 600x400 to width 300 gives 400*300/600 = 200.
        return Bitmap.createScaledBitmap(toTransform, width, toTransform.height * width / toTransform.width, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("ResizeTransformation$width".toByteArray())
    }

    override fun equals(other: Any?) = other is ResizeTransformation && other.width == width
    override fun hashCode() = "ResizeTransformation".hashCode() + width
}
