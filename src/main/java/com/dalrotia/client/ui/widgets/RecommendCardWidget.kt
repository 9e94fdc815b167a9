/*
 * Builds a home-page recommendation card. The constructor reads the section configuration in
 * widgetData to set up header visibility, the More button, a grid layout and the item list, then
 * hands mImageAdapter to rvSubject. Each bound ArticleItem gets an image URL picked from the
 * section's card size and style type. It is sized through FunctionMenuStyle using mEachRowCount,
 * and may show its title inside or below the picture. mEachRowCount is written only in init, so
 * the adapter reads the final column count whenever rows are bound after construction. Clicks on
 * More and on items open other screens through ARouter and NewsDetailsPageUtil.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemRecommendPicSetBinding
import com.dalrotia.client.databinding.LayoutRecommendCardWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.FunctionMenuStyle
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.ScrollEnabledLinearLayoutManager
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 首页推荐 卡片
 */
class RecommendCardWidget(context: Context, val widgetData: BaseWidgetData) :
    BaseWidget<LayoutRecommendCardWidgetBinding>(context, widgetData) {
    /**
     * Binds one ArticleItem per cell. The recommend entries are added as items directly, or are
     * flattened from their informationList when sectionStyleType is "1".
     */
    private val mImageAdapter: BindingQuickAdapter<ArticleItem, ItemRecommendPicSetBinding> =
        object :
            BindingQuickAdapter<ArticleItem, ItemRecommendPicSetBinding>(
            ) {
            override fun convert(
                holder: BindingHolder<ItemRecommendPicSetBinding>,
                item: ArticleItem
            ) {
                // 显示图片
                LogUtils.i("显示图片")
                LogUtils.json(item)

                // Card size "1" takes priority over any style type: it prefers wxShareUrl and
                // falls back to shareOfficialImage when that is null or empty. Otherwise style "3"
                // uses the first article image, "4" the first photo image, "5" the cover, and any
                // other style uses shareOfficialImage. A null result later falls back to modelImg,
                // then to an empty string.
                val imgUrl: String? = when {
                    widgetData.sectionCardSize == "1" -> {
                        if (!TextUtils.isEmpty(item.wxShareUrl)) {
                            item.wxShareUrl
                        } else {
                            item.shareOfficialImage
                        }
                    }
                    widgetData.sectionStyleType == "3" -> item.articleImgs?.firstOrNull()?.imgUrl
                    widgetData.sectionStyleType == "4" -> item.photoImgs?.firstOrNull()?.imgUrl
                    widgetData.sectionStyleType == "5" -> item.coverImgUrl
                    else -> item.shareOfficialImage
                }
                LogUtils.i("显示图片", imgUrl ?: "")

                GlideEngine.getInstance().loadRoundedPhoto(
                    context,
                    imgUrl ?: item.modelImg ?: "",
                    holder.binding.ivNewsImg
                )

                // 调整图片大小
                val imageWidthHeight = FunctionMenuStyle.getRecommendCardWidthAndHeight(
                    widgetData.sectionCardSize,
                    mEachRowCount,
                    widgetData.sectionSideslip.equals("Y")
                )
                (holder.binding.root.layoutParams as GridLayoutManager.LayoutParams).width =
                    imageWidthHeight.width
                // Reassigning the same params object makes the view request a new layout, so the
                // new width takes effect. The cast above holds because both branches of init
                // install a GridLayoutManager on rvSubject.
                holder.binding.root.layoutParams = holder.binding.root.layoutParams
                (holder.binding.ivNewsImg.layoutParams as LinearLayout.LayoutParams).height =
                    imageWidthHeight.height
                (holder.binding.ivNewsImg.layoutParams as LinearLayout.LayoutParams).width =
                    imageWidthHeight.width
                holder.binding.ivNewsImg.layoutParams = holder.binding.ivNewsImg.layoutParams

                // 设置标题样式
                val titlePosition: String? = widgetData.sectionDiagram
                // Titles are shown only when sectionCardTitle is "Y". A sectionDiagram of "Y" puts
                // a white single-line title over the image; any other value, null included, puts a
                // single-line title in the normal text colour below it.
                if (widgetData.sectionCardTitle == "Y") {
                    // 显示标题
                    if (titlePosition.equals("Y")) {
                        // 图内
                        holder.binding.tvInsideTitle.text = item.title
                        holder.binding.tvInsideTitle.visibility = View.VISIBLE
                        holder.binding.tvInsideTitle.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.white
                            )
                        )
                        holder.binding.tvInsideTitle.setSingleLine()
                    } else {
                        // 图外
                        holder.binding.tvOutTitle.setTextColor(
                            ContextCompat.getColor(
                                context,
                                R.color.color_normal_text
                            )
                        )
                        holder.binding.tvOutTitle.visibility = View.VISIBLE
                        holder.binding.tvOutTitle.text = item.title
                        holder.binding.tvOutTitle.setSingleLine()
                    }
                }
            }
        }

    override fun setData(data: WidgetData) {

    }

    private var mEachRowCount = 0

    init {
        showMore(binding.tvMore, widgetData.isMore)
        binding.tvSubjectTitle.text = widgetData.sectionName
        binding.tvSubjectTitle.textSize = titleFontSize
        showTopicTitle(binding.ctlHeader, widgetData.sectionIsName)
        // The list is made clickable only for sections with sectionSideslip "Y".
        binding.rvSubject.isClickable = widgetData.sectionSideslip.equals("Y")
        binding.rvSubject.layoutManager = ScrollEnabledLinearLayoutManager(
            context,
            widgetData.sectionSideslip.equals("Y")
        ).apply {
            orientation = RecyclerView.HORIZONTAL
        }

        try {
            // A non-numeric sectionMenuColumns falls back to 4 columns, while a missing value
            // means 2; the try only guards this parse, and the sectionRowsNumber parses below
            // treat bad text as one row.
            mEachRowCount = (widgetData.sectionMenuColumns ?: "2").toInt()
        } catch (e: Exception) {
            mEachRowCount = 4
        }
        // Sliding sections get a horizontal grid whose span count is the number of rows, e.g.
        // sectionRowsNumber "2" gives two rows scrolling sideways. Other sections get a vertical
        // grid with mEachRowCount columns, raised to at least 2, so a sectionMenuColumns of "1"
        // still yields two columns.
        if (widgetData.sectionSideslip.equals("Y")) {
            binding.rvSubject.layoutManager = GridLayoutManager(
                context,
                widgetData.sectionRowsNumber?.toIntOrNull() ?: 1,
                GridLayoutManager.HORIZONTAL,
                false
            )
        } else {
            if (mEachRowCount < 2) {
                mEachRowCount = 2
            }
            binding.rvSubject.layoutManager = GridLayoutManager(context, mEachRowCount)
        }

        // The divider line takes the app theme colour only when one is configured; otherwise the
        // layout's own background stays.
        AppInfoUtils.getAppTheme()?.run {
            if (!this.themeColor.isNullOrEmpty()) {
                binding.line.background = ColorDrawable(Color.parseColor(themeColor))
            }
        }

        binding.tvMore.setOnClickListener {
            widgetData.cmsPlateRecommendList?.all { it.dataObjId == DataObjectId.TYPE_TOPIC.value }
            widgetData.cmsPlateRecommendList?.any { it.dataObjId == DataObjectId.TYPE_TOPIC.value }

            // Style "4" opens the picture-set list. Style "1" opens the topic detail for the first
            // recommend entry, if there is one, using its modelType and contId (empty when contId
            // is null). Every other style opens the topic list for this section.
            if (widgetData.sectionStyleType == "4") {
                // 组图，跳转组图列表
                ARouter.getInstance().build("/MODULE_NEWS/NewsPictureSetActivity")
                    .navigation()
            } else if (widgetData.sectionStyleType == "1") {

                LogUtils.d(widgetData)
                if ((widgetData.cmsPlateRecommendList?.size ?: 0) > 0) {

                    val item = widgetData.cmsPlateRecommendList?.get(0)
                    NewsDetailsPageUtil.getInstance().gotoTopicDetail(
                        item?.modelType,
                        item?.contId?.toString() ?: ""
                    )
                }
            } else {
                // 跳转专题列表
                ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                    .withString("sectionId", widgetData.sectionId.toString())
                    .withString("title", widgetData.sectionName.toString())
                    .withString("sectionStyleType", widgetData.sectionStyleType.toString())
                    .navigation()
            }
        }

        // Only sectionSideslip "N" caps the data at columns × rows, e.g. 4 columns and
        // sectionRowsNumber "2" show 8 entries. Any other value, null included, adds everything,
        // so a value that is neither "Y" nor "N" gets a vertical grid with uncapped data. For
        // style "1" the cap counts recommend entries, and each kept entry contributes all of its
        // informationList articles.
        if (widgetData.sectionSideslip.equals("N")) {
            val showCount = mEachRowCount * (widgetData.sectionRowsNumber?.toIntOrNull() ?: 1)
            if (widgetData.sectionStyleType == "1") {
                widgetData.cmsPlateRecommendList?.take(showCount)
                    ?.forEach {
                        mImageAdapter.addData(it.informationList ?: arrayListOf())
                    }
            } else {
                mImageAdapter.addData(
                    widgetData.cmsPlateRecommendList?.take(showCount)
                        ?: arrayListOf()
                )
            }
        } else {
            if (widgetData.sectionStyleType == "1") {
                widgetData.cmsPlateRecommendList?.forEach {
                    mImageAdapter.addData(it.informationList ?: arrayListOf())
                }
            } else {
                mImageAdapter.addData(
                    widgetData.cmsPlateRecommendList
                        ?: arrayListOf()
                )
            }
        }

        // The adapter is attached after its data is added, so the first layout already sees the
        // full list.
        binding.rvSubject.adapter = mImageAdapter

        // An item tap opens the detail page chosen from the item's dataObjId, id, contId and
        // modelType, passing the channel and column from baseData.
        mImageAdapter.setOnItemClickListener { adapter, view, position ->

            val item = adapter.getItem(position) as ArticleItem

            NewsDetailsPageUtil.getInstance().jumpToDetailsPageByContentId(
                item.dataObjId,
                item.id,
                item.contId,
                item.modelType,
                channelId = baseData?.channelId,
                columnId = baseData?.columnId
            )
        }
    }

    /**
     * Maps a card size code to pixel dimensions. Size "5" spans the screen width at a 4.25:1
     * ratio, e.g. 1080 px wide gives 254 px high. Size "1" is a square a third of the width minus
     * 40dp, e.g. (1080 − 120) / 3 = 320 px at density 3. Sizes "2" to "4" are fixed dp boxes, with
     * "4" being "3" turned upright, and any other code gives a 139dp square.
     */
    private fun getImageWidthHeight(sectionCardSize: String?): ImageRatioEntity {

        return when (sectionCardSize) {
            "5" -> {
                ImageRatioEntity(
                    ScreenUtils.getAppScreenWidth(),
                    (ScreenUtils.getAppScreenWidth() / 4.25 * 1).toInt()
                )
            }
            "1" -> {
                val imageWidth =
                    ((ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(40f)) / 3f)
                ImageRatioEntity(imageWidth.toInt(), imageWidth.toInt())
            }
            "2" -> {
                ImageRatioEntity(SizeUtils.dp2px(139f), SizeUtils.dp2px(104f))
            }
            "3" -> {
                ImageRatioEntity(SizeUtils.dp2px(212f), SizeUtils.dp2px(119f))
            }
            "4" -> {
                ImageRatioEntity(SizeUtils.dp2px(119f), SizeUtils.dp2px(212f))
            }
            else -> ImageRatioEntity(SizeUtils.dp2px(139f), SizeUtils.dp2px(139f))
        }
    }
}
