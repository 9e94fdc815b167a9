/*
 * Binds each BaseWidgetData to a card in a two-column grid, with a cover image sized to half the
 * usable screen width, a formatted time and a title. The owning TwoNewsOneRowWidget supplies
 * channelId and columnId, so detail navigation carries the section context. A click opens a native
 * details page, or an in-app link page when extLink is set.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemTwoNewsOneRowBinding
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.util.TimeUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils

class TwoNewsOneRowAdapter(context: Context, private val widget: TwoNewsOneRowWidget) :
    BindingQuickAdapter<BaseWidgetData, ItemTwoNewsOneRowBinding>() {
    private val adapterContext: Context = context

    override fun convert(
        holder: BindingHolder<ItemTwoNewsOneRowBinding>,
        item:
        BaseWidgetData
    ) {
        // The listener is replaced on every bind, so a recycled holder acts on the item it
        // currently shows.
        holder.itemView.setOnClickListener() {
            if (item.extLink.isNullOrEmpty()) {
                NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(
                    item.dataObjId,
                    item.id,
                    item.contId,
                    item.modelType, widget.widgetData.channelId, widget.widgetData.columnId
                )
            } else {
                ARouter.getInstance()
                    .build("/MODULE_MAIN/OutLinkActivity")
                    .withString(
                        "title",
                        item.title.toString()
                    )
                    .withString("linkUrl", item.extLink).navigation()
            }
        }

        // 按数据类型取封面图，取不到时用默认图
        var coverUrl = ""
        // For articles, picture sets, videos and audio, coverType picks the source: 1, 3, 4 and 6
        // use coverImgUrl, 2 uses the first entry of coverImg, and other types leave the URL
        // empty. Topics use modelImg and everything else uses coverImgUrl.
        if (item.dataObjId == DataObjectId.TYPE_ARTICLE.value
            || item.dataObjId == DataObjectId.TYPE_PIC_SET.value
            || item.dataObjId == DataObjectId.TYPE_VIDEO.value
            || item.dataObjId == DataObjectId.TYPE_AUDIO.value
        ) {
            when (item.coverType) {
                "1", "3", "4", "6" -> {
                    coverUrl = item.coverImgUrl ?: ""
                }
                "2" -> {
                    val urls = item.coverImg
                    if (!urls.isNullOrEmpty()) {
                        // For "a.jpg,b.jpg" this yields "a.jpg", and a string without commas is
                        // used whole.
                        coverUrl = urls.split(",")[0]
                    }
                }
            }
        } else if (item.dataObjId == DataObjectId.TYPE_TOPIC.value) {
            coverUrl = item.modelImg ?: ""
        } else {
            coverUrl = item.coverImgUrl ?: ""
        }


        with(holder.binding) {
            // Half of the screen width minus 40dp. On a 1080px screen where 40dp is 120px, this
            // gives 480px, the decode size for both the default and the remote image.
            val width = (ScreenUtils.getScreenSize(adapterContext)[0] -
                    AutoSizeUtils.dp2px(adapterContext, 40f)) * 1f / 2f

            // Clearing first keeps a recycled view from showing the previous item's picture while
            // the new load runs.
            ivImage.setImageDrawable(null)
            val requestBuilder = if (coverUrl.isEmpty()) {
                Glide.with(adapterContext)
                    .load(R.drawable.img_default_long)
                    .override(width.toInt())
            } else {
                Glide.with(adapterContext)
                    .load(coverUrl)
                    .override(width.toInt())
            }
            requestBuilder.into(ivImage)
            root.setRadius(item.radian ?: 0)
            // The time string is parsed to a timestamp and formatted again. If either step throws,
            // the raw string is shown instead, and a null string leaves tvTime unchanged.
            try {
                item.displayTimeForString?.let {
                    tvTime.text =
                        TimeUtils.getInstance()
                            .timeStamp2DateStr(
                                TimeUtils.getInstance().dateStr2timeStamp(it)
                            )
                }
            } catch (e: Exception) {
                tvTime.text = item.displayTimeForString
            }
            tvTopicContent.text = item.title
        }
    }

}
