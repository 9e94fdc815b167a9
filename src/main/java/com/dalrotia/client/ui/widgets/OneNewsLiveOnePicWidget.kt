/*
 * Renders a live-stream card with a picture in a rounded frame, a title with the search keyword
 * highlighted, a view count and a status label. Tapping the card opens the live details screen, or
 * an external link page when the item carries a usable link. All binding happens once in init.
 * setData is empty, so the card does not change after construction.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutLiveTitleOnePicBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_live.OneNewsLiveDetailsPresenter

class OneNewsLiveOnePicWidget constructor(
    context: Context,
    private val widgetData: BaseWidgetData,
    keyword:String? = null
) : BaseWidget<LayoutLiveTitleOnePicBinding>(context, widgetData) {

    init {

        val binding = getBinding()
        // The corner radius falls back to 0 when the data has none.
        binding.fljps.setRadius(widgetData.radian ?: 0)
        // Uses the cover image first and falls back to the share image.
        GlideEngine.getInstance().loadPhoto(context, widgetData.coverImgUrl ?: widgetData.shareOfficialImage ?: "", binding.ivPic)
        // The picture is hidden only when the item is of the video type and has a non-empty video
        // URL.
        binding.ivPic.isVisible =
            !(widgetData.dataObjId == DataObjectId.TYPE_VIDEO.value && !TextUtils.isEmpty(
                widgetData.videoUrl
            ))
        binding.tvNewsTitle.showHighLight(keyword, widgetData.title?:"")

        // The count text is always filled, but only the live-now state sets it visible here.
        binding.watchNum.text = "${widgetData.viewNum}人观看"
        var status = widgetData.status
        // A status matching none of the four live states leaves the label as the layout defines
        // it.
        when (status) {
            OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value -> binding.liveState.text =
                " 未直播"
            OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value -> {
                binding.liveState.text = " 直播中"
                binding.watchNum.visibility = View.VISIBLE
            }
            OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value -> binding.liveState.text =
                " 已结束"
            OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value -> binding.liveState.text =
                " 回看"
        }

        binding.root.setOnClickListener {
            // An empty link, a missing one or the literal text "null" all count as no link, and
            // the card opens the live details screen by liveId.
            if (widgetData.link.isNullOrEmpty() || widgetData.link == "null") {
                ARouter.getInstance()
                    .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                    .withString(
                        "liveId",
                        widgetData.liveId.toString()
                    )
                    .navigation()
            } else {
                // Otherwise the link opens in the external link page, titled with the item's
                // title.
                ARouter.getInstance()
                    .build("/MODULE_MAIN/OutLinkActivity")
                    .withString("title", widgetData.title)
                    .withString(
                        "linkUrl",
                        widgetData.link
                    ).navigation()
            }
        }
    }

    override fun setData(data: WidgetData) {}

    override fun needDividingLine(): Boolean {
        return false
    }
}
