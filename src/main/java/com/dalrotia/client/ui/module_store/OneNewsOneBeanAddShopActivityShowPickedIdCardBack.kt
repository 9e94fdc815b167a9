/*
 * Handles an image-picker result. When at least one image comes back, it stores the first one in
 * the activity's mSfz2Img and sets isSelectSfz2. It then shows closeSfz2 and loads the image's
 * path into the sfz2 view through GlideEngine.
 */
package com.dalrotia.client.ui.module_store

import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanAddShopBinding
import com.dalrotia.client.ext.toJson
import com.dalrotia.client.other.GlideEngine

class OneNewsOneBeanAddShopActivityShowPickedIdCardBack(
    private val binding: ActivityOneNewsOneBeanAddShopBinding,
    private val activity: OneNewsOneBeanAddShopActivity
) : Function1<ArrayList<SelectImageEntity>, Unit> {
    override fun invoke(data: ArrayList<SelectImageEntity>) {
        LogUtils.d(data.toJson())
        // An empty list changes nothing on the activity or the views. Any image after the first is
        // ignored.
        if (data.size >= 1) {
            activity.mSfz2Img = data[0]
            binding.closeSfz2.visibility = View.VISIBLE
            activity.isSelectSfz2 = true
            GlideEngine.getInstance().loadPhoto(
                activity,
                data[0].path,
                binding.sfz2
            )
        }
    }
}
