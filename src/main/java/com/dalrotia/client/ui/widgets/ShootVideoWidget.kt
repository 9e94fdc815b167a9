/*
 * Shows a video news item's time, source name and title, set up once in init from the given
 * BaseWidgetData. The title gets a type tag or keyword highlighting, and the video URL is only
 * logged when the view attaches.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import com.android.iplayer.widget.VideoPlayer
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNewsNormalTitleVideoBinding
import com.dalrotia.client.ext.ExtKt

/**
 * 视频控件
 *
 */
class ShootVideoWidget constructor(
    context: Context,
    private val widgetData: BaseWidgetData ,  keyword: String? = null  ) :
    BaseWidget<LayoutNewsNormalTitleVideoBinding>(context, widgetData) {

    init {
        orientation = VERTICAL

        binding.tvTime.text = widgetData.displayTimeForString
        // A null or empty origin becomes an empty label rather than hiding the view.
        binding.tvAuthorName.text = if (!TextUtils.isEmpty(widgetData.origin)) widgetData.origin else ""
        // The keyword matters only when canShowObjTag returns false.
        if (canShowObjTag(widgetData.dataObjId)) {
            setTextViewLeftTagDrawable(binding.tvNewsTitle, widgetData.title?:"")
        } else {
            ExtKt.showHighLight(binding.tvNewsTitle, keyword, widgetData.title?:"")
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        Logger.d(TAG, "onAttachedToWindow() called \n地址："+widgetData.videoUrl)
    }

    var block: ((player: VideoPlayer) -> Unit)? = null

    override fun setData(data: WidgetData) {
    }

}
