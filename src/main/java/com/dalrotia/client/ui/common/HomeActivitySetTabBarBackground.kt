/*
 * Acts as a Glide target that applies a loaded bitmap to the home activity's tab bar. The icons
 * inside the passed layout are rearranged: the centre icon is hidden and the third icon gets a
 * 25dp bottom margin. The bitmap goes on the activity's llTab. If the stored app colour config has
 * displayStatus 1, that background is turned to greyscale. A cleared load changes nothing.
 */
package com.dalrotia.client.ui.common

import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalrotia.client.R
import com.dalrotia.client.util.AppInfoUtils

/**
 * Uses the loaded bitmap as the bottom tab bar background, greyed out when the app color config asks for it.
 */
class HomeActivitySetTabBarBackground(private val view : LinearLayout, private val activity : HomeActivity) :
    CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Only the passed layout loses its background here; the bitmap is set on llTab below.
        view.background = null
        // GONE, rather than invisible, frees the centre slot in the layout.
        view.findViewById<ImageView>(R.id.iv_icon_center).visibility = View.GONE

        view.findViewById<ImageView>(R.id.iv_icon_3).run {
            (layoutParams as ConstraintLayout.LayoutParams).run {
                // setMargins takes pixels, so 25dp becomes 75px at density 3. The cast requires
                // iv_icon_3 to sit in a ConstraintLayout.
                setMargins(0,0,0,SizeUtils.dp2px(25f))
            }
        }
        // A new drawable wraps the bitmap each time a resource arrives.
        activity.binding.llTab.background = BitmapDrawable(resource)
        var colorEntity = AppInfoUtils.getAppColor()
        if (colorEntity != null) {
            // Only a status of 1 turns the background grey; any other value leaves the colours
            // untouched.
            if (colorEntity!!.displayStatus == 1) {
                val colorMatrix = ColorMatrix()
                // Saturation 0 maps each pixel to grey while keeping its alpha.
                colorMatrix.setSaturation(0f)
                val colorFilter: ColorFilter = ColorMatrixColorFilter(colorMatrix)
                // The filter is set on the background drawable only, so the icons keep their
                // colours.
                activity.binding.llTab.background
                    .colorFilter = colorFilter
            }
        }

    }

    /**
     * Nothing is reset on clear, so llTab keeps the drawable set above.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }
}
