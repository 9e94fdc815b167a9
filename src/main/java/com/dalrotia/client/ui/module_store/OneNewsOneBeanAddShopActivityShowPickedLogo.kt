/*
 * Handles an image-picker result. When at least one image comes back, it stores the first one in
 * the activity's mLogoImg and sets isSelectLogo. It then shows closeLogo and loads the image's
 * path into the logo view through GlideEngine.
 */
package com.dalrotia.client.ui.module_store

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanAddShopBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine

class OneNewsOneBeanAddShopActivityShowPickedLogo(
    private val binding: ActivityOneNewsOneBeanAddShopBinding,
    private val activity: OneNewsOneBeanAddShopActivity
) : Function1<ArrayList<SelectImageEntity>, Unit> {
    override fun invoke(data: ArrayList<SelectImageEntity>) {
        LogUtils.d(data.toJson())
        // An empty list changes nothing on the activity or the views. Any image after the first is
        // ignored.
        if (data.size >= 1) {
            activity.mLogoImg = data[0]
            binding.closeLogo.visibility = View.VISIBLE
            activity.isSelectLogo = true
            GlideEngine.getInstance().loadPhoto(
                activity,
                data[0].path,
                binding.logo
            )
        }
    }
}
