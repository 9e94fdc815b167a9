/*
 * Handles an image-picker result. When at least one image comes back, it stores the first one in
 * the activity's mYyzzImg and sets isSelectYyzz. It then shows closeYyzz and loads the image's
 * path into the yyzz view through GlideEngine.
 */
package com.dalrotia.client.ui.module_store

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanAddShopBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine

class OneNewsOneBeanAddShopActivityShowPickedBusinessLicence(
    private val binding: ActivityOneNewsOneBeanAddShopBinding,
    private val activity: OneNewsOneBeanAddShopActivity
) : Function1<ArrayList<SelectImageEntity>, Unit> {
    override fun invoke(data: ArrayList<SelectImageEntity>) {
        LogUtils.d(data.toJson())
        // An empty list leaves the activity's earlier pick and flag as they were. When several
        // images come back, only the first is kept.
        if (data.size >= 1) {
            activity.mYyzzImg = data[0]
            binding.closeYyzz.visibility = View.VISIBLE
            activity.isSelectYyzz = true
            GlideEngine.getInstance().loadPhoto(
                activity,
                data[0].path,
                binding.yyzz
            )
        }
    }
}
