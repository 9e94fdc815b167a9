/*
 * Fills a vertical news layout once from the constructor's data: display time, origin, title and
 * cover image. The time string is parsed to a timestamp and formatted again through TimeUtils, and
 * the raw string is kept if either step throws. The title gets a drawable tag when canShowObjTag
 * accepts the object id; otherwise it gets keyword highlighting.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils

import com.android.iplayer.widget.VideoPlayer
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNewsNormalTitleAudioBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.TimeUtils

class NewsNormalTitleAudioWidget constructor(
    context: Context,
    private val widgetData: BaseWidgetData,
    keyword: String? = null
) : BaseWidget<LayoutNewsNormalTitleAudioBinding>(context, widgetData) {

    /**
     * An optional lambda with a VideoPlayer receiver; nothing in this class invokes it.
     */
    var block: (VideoPlayer.() -> Unit)? = null

    init {
        // 设置默认方向
        orientation = VERTICAL

        try {
            if (null != widgetData.displayTimeForString)
                binding.tvTime.text = TimeUtils.getInstance()
                    .timeStamp2DateStr(TimeUtils.getInstance().dateStr2timeStamp(widgetData.displayTimeForString!!))
        } catch (e: Exception) {
            binding.tvTime.text = widgetData.displayTimeForString
        }

        // Shows an empty string for a null or empty origin.
        binding.tvAuthorName.text = if (TextUtils.isEmpty(widgetData.origin)) "" else widgetData.origin

        if (canShowObjTag(widgetData.dataObjId)) {
            // Reviewed items get the two-drawable tag variant; the others get the single tag.
            if (widgetData.isReview) {
                setTextViewLeftTwoDrawable(binding.tvNewsTitle, widgetData.title ?: "")
            } else {
                setTextViewLeftTagDrawable(binding.tvNewsTitle, widgetData.title ?: "")
            }
        } else {
            binding.tvNewsTitle.showHighLight(keyword, widgetData.title ?: "")
        }

        // A null radian counts as 0. For example, radian 8 loads a rounded cover with 8, while 0
        // or a negative value loads it plain.
        if ((widgetData.radian ?: 0) > 0) {
            GlideEngine.getInstance().loadRoundedPhoto(
                context,
                widgetData.coverImgUrl ?: "",
                binding.fljps,
                widgetData.radian!!
            )
        } else {
            // A null cover URL is passed as an empty string.
            GlideEngine.getInstance().loadPhoto(context, widgetData.coverImgUrl ?: "", binding.fljps)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun setData(data: WidgetData) {
    }
}
