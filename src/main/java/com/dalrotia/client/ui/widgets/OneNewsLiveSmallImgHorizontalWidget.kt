/*
 * Builds a feed section that lists live-stream items in a RecyclerView, using one of two item
 * layouts depending on the section's card size. Everything happens once in init from the
 * constructor's widgetData: header and more-button visibility, the themed line colour, the title,
 * then one adapter is filled and attached. Both adapters bind a cover image using the section's
 * corner radius, a fixed status label and the title. Taps on an item open either the live details
 * page or an external link page, and the more button opens the section's full list.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemLivePicBinding
import com.dalrotia.client.databinding.ItemLivePicVBinding
import com.dalrotia.client.databinding.LayoutOneNewsLiveSmallImgHorizontalWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsLiveSmallImgHorizontalWidget @JvmOverloads constructor(
    context: Context,
     var widgetData: BaseWidgetData
) :
    BaseWidget<LayoutOneNewsLiveSmallImgHorizontalWidgetBinding>(context, widgetData) {
    /**
     * Used for every card size except "4"; both adapters are built in init because they keep this
     * widget as owner and read its widgetData each time a row binds.
     */
    private val mAdapter: SmallImgAdapter
    private val mAdapterV: SmallImgVAdapter
    private var mEachRowCount = 0

    init {
        mAdapter = SmallImgAdapter(context, this)
        mAdapterV = SmallImgVAdapter(context, this)
        val binding = binding
        // Runs on widgetData before any of its flags are read below, so it has to stay first.
        ComponentAttrUtils.parseComponentAttrJson(widgetData)
        if (widgetData.isMore == "N") {
            // INVISIBLE rather than GONE keeps the button's space in the header layout.
            binding.tvMore.visibility = View.INVISIBLE
        }
        if (widgetData.sectionIsName == "N") {
            binding.ctlHeader.visibility = View.GONE
        }
        // The header survives only if isMore or sectionIsName is exactly "Y"; e.g. isMore null and
        // sectionIsName "" both fail, so the header is hidden even though neither value is "N".
        if (!TextUtils.equals("Y", widgetData.isMore) &&
            !TextUtils.equals(
                widgetData.sectionIsName,
                "Y"
            )
        ) {
            binding.ctlHeader.visibility = View.GONE
        }
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null) {
            val themeColor = appTheme.themeColor
            // Only a non-empty theme colour replaces the line background; a string parseColor
            // cannot read throws and aborts building the widget.
            if (!themeColor.isNullOrEmpty()) {
                binding.line.background =
                    ColorDrawable(Color.parseColor(appTheme.themeColor))
            }
        }
        binding.tvTitle.text = widgetData.sectionName
        val sectionInfoList = widgetData.sectionInfoList
        // A null list leaves rvList with no adapter and no rows.
        if (sectionInfoList != null) {
            // card size "4" uses the vertical item layout
            if (widgetData.sectionCardSize == "4") {
                mAdapterV.addData(sectionInfoList)
                binding.rvList.adapter = mAdapterV
            } else {
                mAdapter.addData(sectionInfoList)
                binding.rvList.adapter = mAdapter
            }
        }
        // Opens the section's full list using the section id as a string and the section name.
        binding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveMoreActivity")
                .withString("sectionId", widgetData.id.toString())
                .withString("sectionName", widgetData.sectionName).navigation()
        }
    }

    class CustomLinearLayoutManager(context: Context) :
        LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Ignores its argument; all views are bound only in init from the constructor's widgetData.
     */
    override fun setData(data: WidgetData) {}

    private class SmallImgAdapter(
        context: Context,
        private val owner: OneNewsLiveSmallImgHorizontalWidget
    ) : BindingQuickAdapter<BaseWidgetData, ItemLivePicBinding>() {


        /**
         * The radius comes from the owning section rather than the item, so every card shares the
         * same corners, 0 when the section has none.
         */
        override fun convert(holder: BindingHolder<ItemLivePicBinding>, item: BaseWidgetData) {
            val binding: ItemLivePicBinding? = holder.binding_2
            GlideEngine.getInstance().loadRoundedPhoto(
                context,
                item.coverImgUrl ?: "", binding!!.ivPic, owner.widgetData.radian ?: 0
            )
            // The status text is fixed; this adapter never reads item.status, unlike the big-image
            // widget.
            binding!!.liveState.text = " 直播中"
            binding!!.tvNewsTitle.text = item.title
            if (owner.widgetData.sectionMenuColumns == "M1") {
            }
            binding!!.root.setOnClickListener {
                // A missing link, including the literal text "null", routes to live details by
                // liveId; any other link opens the external link page titled with the item title.
                if (item.link.isNullOrEmpty() || item.link == "null") {
                    ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                        .withString("liveId", item.liveId.toString())
                        .navigation()
                } else {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", item.title)
                        .withString("linkUrl", item.link)
                        .navigation()
                }
            }
        }
    }

    private class SmallImgVAdapter(
        context: Context,
        private val owner: OneNewsLiveSmallImgHorizontalWidget
    ) : BindingQuickAdapter<BaseWidgetData, ItemLivePicVBinding>() {


        /**
         * Same binding and tap routing as SmallImgAdapter, inflating the vertical item layout used
         * for card size "4".
         */
        override fun convert(holder: BindingHolder<ItemLivePicVBinding>, item: BaseWidgetData) {
            val binding: ItemLivePicVBinding? = holder.binding_2
            GlideEngine.getInstance().loadRoundedPhoto(
                context,
                item.coverImgUrl ?: "", binding!!.ivPic, owner.widgetData.radian ?: 0
            )
            binding!!.liveState.text = " 直播中"
            binding!!.tvNewsTitle.text = item.title
            if (owner.widgetData.sectionMenuColumns == "M1") {
            }
            binding!!.root.setOnClickListener {
                if (item.link.isNullOrEmpty() || item.link == "null") {
                    ARouter.getInstance().build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                        .withString("liveId", item.liveId.toString())
                        .navigation()
                } else {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("title", item.title)
                        .withString("linkUrl", item.link)
                        .navigation()
                }
            }
        }
    }
}
