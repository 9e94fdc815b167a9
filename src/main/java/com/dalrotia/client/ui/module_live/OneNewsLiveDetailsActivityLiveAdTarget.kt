/*
 * Glide target for the live ad image: when the bitmap loads, it passes the app screen width less
 * 30dp to compressBitmap and shows the result in the liveAd view.
 */
package com.dalrotia.client.ui.module_live

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.dalrotia.client.databinding.ActivityOneNewsLiveDetailsBinding
import com.dalrotia.client.ext.compressBitmap

/**
 * 直播内容广告位
 */
class OneNewsLiveDetailsActivityLiveAdTarget(private val binding: ActivityOneNewsLiveDetailsBinding) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val width = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(30f)
        val height = resource.height * width / resource.width
        val bitmap = resource.compressBitmap(width, 100)
        binding.liveAd.setImageBitmap(bitmap)

    }

    /**
     * Nothing is released here, so liveAd keeps showing the last bitmap after the request is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
