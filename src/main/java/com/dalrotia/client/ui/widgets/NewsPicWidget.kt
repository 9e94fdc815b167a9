/*
 * Shows one picture whose source field depends on dataObjId: picture sets use coverImg, topics use
 * modelImg, and everything else uses coverImgUrl. In every branch, a positive radian loads the
 * image with rounded corners and a null or non-positive radian loads it plain. The background
 * becomes transparent when isNiceHuaiNan is set.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNewsPicBinding
import com.dalrotia.client.other.GlideEngine

class NewsPicWidget(
    context: Context, private val data: BaseWidgetData, keyword: String? = null
) : BaseWidget<LayoutNewsPicBinding>(context, data) {

    init {

        if (data.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        // A picture set with an empty coverImg skips loading entirely, so pic keeps whatever the
        // layout gives it.
        if ((data.dataObjId != null && data.dataObjId == DataObjectId.TYPE_PIC_SET.value)
        ) {
            if (!data.coverImg.isNullOrEmpty()) {
                data.radian.let {
                    if (it != null && it > 0)
                        GlideEngine.getInstance().loadRoundedPhoto(context, data.coverImg ?: "", binding.pic, it)
                    else GlideEngine.getInstance().loadPhoto(context, data.coverImg ?: "", binding.pic)
                }
            }

        } else if ((data.dataObjId != null && data.dataObjId == DataObjectId.TYPE_TOPIC.value)) {//专题
            // Topics load even when modelImg is null, passing an empty string instead.
            data.radian.let {
                if (it != null && it > 0) GlideEngine.getInstance().loadRoundedPhoto(context, data.modelImg ?: "", binding.pic, it)
                else GlideEngine.getInstance().loadPhoto(context, data.modelImg ?: "", binding.pic)
            }
        } else {
            data.radian.let {
                // The rounded path replaces a null URL with an empty string, while the plain path
                // passes coverImgUrl as it is.
                if (it != null && it > 0) GlideEngine.getInstance()
                    .loadRoundedPhoto(context, data.coverImgUrl ?: "", binding.pic, it)
                else GlideEngine.getInstance().loadPhoto(context, data.coverImgUrl, binding.pic)
            }
        }
    }

    override fun setData(data: WidgetData) {

    }

    /**
     * Returns false, unlike the title widgets, which return true.
     */
    override fun needDividingLine(): Boolean {
        return false
    }
}
