/*
 * Glide target that paints a loaded bitmap as the background of the news category container in the
 * data-bound news tab layout. When the load is cleared, it puts the placeholder back.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalrotia.client.databinding.FragmentOnenewsTabMainBinding

//使用DataBinging的CustomTarget
class OneNewsTabMainFragmentCategoryBackgroundTarget(val binding: FragmentOnenewsTabMainBinding) : CustomTarget<Bitmap>() {
    /**
     * The decoded bitmap is wrapped in a new BitmapDrawable on each load. The transition argument
     * is ignored, so the background is swapped at once with no animation.
     */
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        binding.clNewsCategory.background = BitmapDrawable(resource)
    }

    /**
     * The background drops the bitmap and shows the placeholder once the request is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        binding.clNewsCategory.background = placeholder
    }
}
