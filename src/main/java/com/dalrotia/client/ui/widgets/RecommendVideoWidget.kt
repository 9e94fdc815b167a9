/*
 * Shows a recommendation section made of a header title, a "more" link and a RecyclerView of
 * article cards, all set up once from the BaseWidgetData passed to the constructor. The anonymous
 * adapter works out one cover size from the card size code and binds each ArticleItem's title and
 * rounded cover image into that size. What a tap does depends on sectionStyleType: style "5" opens
 * a list page from "more" and a details page from an item, and style "10" item taps go through
 * liveJump.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemSubjectVideoBinding
import com.dalrotia.client.databinding.LayoutSubjectVideoBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class RecommendVideoWidget(context: Context, private val widgetData: BaseWidgetData) :
    BaseWidget<LayoutSubjectVideoBinding>(context, widgetData), OnItemClickListener {
    var item: ArticleItem? = null
    var block: ((VideoPlayer, RecommendVideoWidget) -> Unit)? = null

    private val mVideoAdapter =
        object : BindingQuickAdapter<ArticleItem, ItemSubjectVideoBinding>() {
            // Computed once when the adapter is built, so every card in this widget shares the
            // same cover size.
            private val imageSize = getImageSize(widgetData.sectionCardSize)

            // Converts dp to pixels. "3" gives a 210x150 dp landscape cover, "2" a smaller 108x81
            // dp one, and any other value, including null, a 150x210 dp portrait cover.
            private fun getImageSize(sectionCardSize: String?): ImageRatioEntity {
                return when (sectionCardSize) {
                    "3" -> {
                        ImageRatioEntity(SizeUtils.dp2px(210f), SizeUtils.dp2px(150f))
                    }
                    "2" -> {
                        ImageRatioEntity(SizeUtils.dp2px(108f), SizeUtils.dp2px(81f))
                    }
                    else -> {
                        ImageRatioEntity(SizeUtils.dp2px(150f), SizeUtils.dp2px(210f))
                    }
                }
            }

            // Recycled holders can keep an older margin, so it is set again on every bind.
            // Position 0 gets no left margin and every later card gets 10 dp.
            override fun convert(
                holder: BindingHolder<ItemSubjectVideoBinding>,
                item: ArticleItem
            ) {
                val lp = holder.binding.root.layoutParams as RecyclerView.LayoutParams
                lp.leftMargin =
                    if (holder.layoutPosition == 0) 0 else SizeUtils.dp2px(10f)
                holder.binding.root.layoutParams = lp
                holder.binding.tvVideoTitle.showTopicTitle(widgetData.sectionCardTitle)
                // Makes the title as wide as the cover so that it wraps below the image instead of
                // spreading past it.
                holder.binding.tvVideoTitle.layoutParams =
                    (holder.binding.tvVideoTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = imageSize.width
                    }
                holder.binding.tvVideoTitle.text = item.title
                holder.binding.videoPlayer.layoutParams =
                    (holder.binding.videoPlayer.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = imageSize.width
                        height = imageSize.height
                    }
                // A null cover URL is passed as an empty string, and the image is drawn into the
                // videoPlayer view.
                GlideEngine.getInstance()
                    .loadRoundedPhoto(context, item.coverImgUrl ?: "", holder.binding.videoPlayer)
            }


        }

    /**
     * Property initializers and init blocks run in declaration order. mVideoAdapter is declared
     * above, so it already exists when it is attached and filled below.
     */
    init {
        binding.tvMore.showMore(widgetData.isMore)
        binding.tvMore.setOnClickListener {
            // Only style "5" navigates, sending channelId under the key "columnId". Every other
            // style only logs or does nothing.
            when (widgetData.sectionStyleType) {
                "5" -> {
                    Logger.e(TAG, "RecommendVideoWidget 视频点击事件  widgetData.sectionStyleType = ${widgetData.sectionStyleType}")
                    Logger.e(TAG, "点击推荐卡片更多 --》   $widgetData")
                    ARouter.getInstance()
                        .build("/MODULE_MAIN/CommonWidgetDataListActivity")
                        .withInt("columnId", widgetData.channelId)
                        .navigation()
                }


                "9" -> {
                    Logger.e(TAG, "RecommendVideoWidget 拍客点击事件  widgetData.sectionStyleType = ${widgetData.sectionStyleType}")
                }

                "10" -> {
                }

                else -> {
                    Logger.e(TAG, "RecommendVideoWidget 未知类型点击事件   widgetData.sectionStyleType = ${widgetData.sectionStyleType}")
                }
            }
        }
        // TextUtils.equals accepts null, so a missing sectionIsName hides the title just as any
        // value other than "Y" does.
        binding.tvSubjectTitle.visibility = if (TextUtils.equals(widgetData.sectionIsName, "Y")) View.VISIBLE else View.GONE
        binding.tvSubjectTitle.text = widgetData.sectionName
        binding.tvSubjectTitle.textSize = titleFontSize
        binding.rvSubject.adapter = mVideoAdapter
        mVideoAdapter.setNewInstance(widgetData.cmsPlateRecommendList)
        mVideoAdapter.setOnItemClickListener(this)
    }

    fun videoReset() {
    }

    fun resetPlayer() {
    }


    override fun setData(data: WidgetData) {

    }

    /**
     * The cast assumes the adapter holds ArticleItem rows, which the adapter above guarantees.
     * Style types other than "5" and "10" ignore the tap.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.getItem(position) as ArticleItem
        when (widgetData.sectionStyleType) {

            "5" -> {
                // If baseData is null, its channel and column ids are passed as null.
                NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(
                    item.dataObjId,
                    item.id,
                    item.contId,
                    null,
                    baseData?.channelId,
                    baseData?.columnId
                )
            }

            "10" -> {
                liveJump(item)
            }
        }
    }


    /**
     * Sends a user who is not logged in to the code-login route.
     */
    private fun liveJump(item: ArticleItem) {
        if (!LoginUtils.isLogin()) {
            ARouter.getInstance().build("/MODULE_LOGIN/CodeLoginActivity").navigation()
        }
    }

}
