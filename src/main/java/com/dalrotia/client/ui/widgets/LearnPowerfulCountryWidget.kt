/*
 * Builds a section block with a header title, a "more" button, a carousel or a static background
 * image, and a list of article titles limited to a row count. When sectionStyleType is "1", the
 * button reads "进入" and opens the first recommended item as a topic, and the list is filled from
 * every recommended item's informationList. Otherwise the button opens the topic list for the
 * section, and the list shows the recommended items themselves. Tapping a list row routes by
 * external link first, then by article or video data type.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.brineno.guanhuaiclient.entity.ArticleItem
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CarouselItem
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemXxqgTopicBinding
import com.dalrotia.client.databinding.LayoutLearnPowerfulCountryWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 学习强国
 */
class LearnPowerfulCountryWidget(context: Context, val widgetData: BaseWidgetData) :
    BaseWidget<LayoutLearnPowerfulCountryWidgetBinding>(context, widgetData) {
    init {
        binding.tvMore.showMore(widgetData.isMore)
        binding.tvSpecialSubject.text = widgetData.sectionName
        binding.tvSpecialSubject.textSize = titleFontSize
        // The header is shown only when sectionIsName is exactly "Y".
        binding.ctlHeader.visible(widgetData.sectionIsName == "Y")
        // The two drawables are used for the unselected and selected indicator dots.
        binding.banner.setPageIndicator(intArrayOf(R.drawable.bg_banner_normal, R.drawable.bg_banner_select))
        // Each page inflates item_banner and casts its root view to ImageView, so that layout's
        // root must be an ImageView. A null carousel list becomes an empty one.
        binding.banner.setPages(object : CBViewHolderCreator {
            override fun createHolder(view: View): Holder<*> {
                return ImageHolderView(view as ImageView)
            }

            override fun getLayoutId(): Int {
                return R.layout.item_banner
            }
        }, widgetData.cmsPlateCarouselList ?: ArrayList())
        binding.banner.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.ALIGN_PARENT_RIGHT)
        // When a style image exists, it replaces the banner on screen, although the banner pages
        // are still set up above.
        if (!TextUtils.isEmpty(widgetData.sectionStyleImg)) {
            GlideEngine.getInstance().loadPhoto(context, widgetData.sectionStyleImg, binding.bgImage)
            binding.banner.visibility = View.GONE
            binding.bgImage.visibility = View.VISIBLE
        } else {
            binding.banner.visibility = View.VISIBLE
            binding.bgImage.visibility = View.GONE
        }

        if (widgetData.sectionStyleType == "1") {
            binding.tvMore.text = "进入"
        } else {
            binding.tvMore.text = "更多"
        }

        binding.tvMore.setOnClickListener { view ->
            LogUtils.d(
                "widgetData.sectionName-> ${widgetData.sectionName}",
                "widgetData.sectionId-> ${widgetData.sectionId}",
                "widgetData.dataObjId-> ${widgetData.dataObjId}",
                "widgetData.coverType-> ${widgetData.coverType}",
                "widgetData.sectionType-> ${widgetData.sectionType}",
                "widgetData.sectionStyleType-> ${widgetData.sectionStyleType}"
            )
            if (widgetData.sectionStyleType == "1") {
                // This acts only when at least one recommended item exists. A null contId is
                // passed as an empty string.
                if ((widgetData.cmsPlateRecommendList?.size ?: 0) > 0) {
                    val item: ArticleItem? = widgetData.cmsPlateRecommendList?.get(0)
                    NewsDetailsPageUtil.getInstance().gotoTopicDetail(item?.modelType, item?.contId?.toString() ?: "")
                }
            } else {
                // A null sectionId is sent as the string "null".
                ARouter.getInstance().build("/MODULE_NEWS/TopicListActivity")
                    .withString("sectionId", widgetData.sectionId.toString()).navigation()
            }
        }

        // The row cap defaults to 3 when sectionRowsNumber is null.
        val num = widgetData.sectionRowsNumber?.toInt() ?: 3
        binding.rvTopics.adapter = object : BindingQuickAdapter<ArticleItem, ItemXxqgTopicBinding>() {
            init {
                LogUtils.d(
                    "widgetData.cmsPlateRecommendList-> ${widgetData.cmsPlateRecommendList}",
                    "widgetData.sectionStyleType-> ${widgetData.sectionStyleType}"
                )
                if (widgetData.sectionStyleType == "1") {
                    widgetData.cmsPlateRecommendList?.forEach { recommendItem ->
                        val byTopicId = recommendItem.informationList ?: ArrayList()
                        // addData appends, so the informationList of every recommended item is
                        // joined in order; a null list adds nothing.
                        addData(byTopicId)
                    }
                } else {
                    addData(widgetData.cmsPlateRecommendList ?: ArrayList())
                }
                // With num 3 and 5 rows, only the first three are kept; when num is at least the
                // size, every row stays.
                if (num < data.size) {
                    setNewInstance(data.subList(0, num))
                }
                // 列表项点击事件
                this.setOnItemClickListener { adapter, _, position -> onItemClicked(adapter, position) }
            }

            private fun onItemClicked(adapter: BaseQuickAdapter<*, *>, position: Int) {
                // An external link wins over the data type. Articles pass item.id as contId,
                // videos pass item.contId, and other types do nothing.
                val item = adapter.getItem(position) as ArticleItem
                LogUtils.d(item, item.id, item.contId, item.dataObjId)
                if (!TextUtils.isEmpty(item.extLink)) {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("linkUrl", item.extLink)
                        .withString("title", item.title).navigation()
                } else if (DataObjectId.TYPE_ARTICLE.value == item.dataObjId) {
                    ARouter.getInstance()
                        .build("/MODULE_NEWS/NewsArticleDetailsActivity")
                        .withString("dataObjId", item.dataObjId.toString())
                        .withString("contId", item.id.toString()).navigation()
                } else if (DataObjectId.TYPE_VIDEO.value == item.dataObjId) {
                    ARouter.getInstance()
                        .build("/MODULE_NEWS/NewsVideoDetailsActivity")
                        .withString("dataObjId", item.dataObjId.toString())
                        .withString("contId", item.contId.toString()).navigation()
                }
            }

            // Only the title is bound for each row.
            override fun convert(holder: BindingHolder<ItemXxqgTopicBinding>, item: ArticleItem) {
                holder.binding.tvNewsTitle.text = item.title
            }
        }
    }

    override fun setData(data: WidgetData) {

    }

    inner class ImageHolderView(val view: ImageView, val index: Int = 0) : Holder<CarouselItem>(view) {
        init {
            view.setOnClickListener {
            }
        }

        override fun updateUI(data: CarouselItem?) {
            // Each carousel page loads its carouselIcon into the page's ImageView.
            GlideEngine.getInstance().loadPhoto(context, data?.carouselIcon, view)
        }

        override fun initView(itemView: View) {
        }
    }
}
