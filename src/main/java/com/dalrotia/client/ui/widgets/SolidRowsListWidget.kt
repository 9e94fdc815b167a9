/*
 * Builds a section block that stacks the section's info-stream items as rows under an optional
 * header. All the work happens in the constructor. It styles the header, wires the more link and
 * trims the item list to the section quota. For each item it adjusts the cover type and adds the
 * row widget that UiWidgetFactory returns, with gray dividers between rows. Video rows pass their
 * player back through block.
 */
package com.dalrotia.client.ui.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.widget.VideoPlayer
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutSolidRowsListWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.ui.InfoStreamCoverType
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils

/**
 * @description: 实心样式组件
 */
@SuppressLint("SetTextI18n", "CheckResult")
class SolidRowsListWidget(context: Context, private val data: BaseWidgetData) :
    BaseWidget<LayoutSolidRowsListWidgetBinding>(context, data) {

    init {
        binding.tvTitle.text = data.sectionName
        binding.tvTitle.setTextSize(titleFontSize)
        binding.tvTitle.showTopicTitle(
            data.sectionIsName
        )
        binding.line.showTopicTitle(data.sectionIsName)

        val dataList = data.cmsPlateFixedinfoFlowList
        val allSize = dataList?.size ?: 0
        binding.tvMore.showMore(data.isMore)
        // The more link opens the full-list screen with the untrimmed item list, not only the rows
        // shown here; a null sectionId is sent as 0.
        binding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NEWS/SolidRowsInfoStreamActivity")
                .withString("title", data.sectionName)
                .withInt("sectionId", data.sectionId ?: 0)
                .withSerializable("data", data.cmsPlateFixedinfoFlowList)
                .navigation()
        }

        // The header is removed only when neither the more flag nor the section-name flag is "Y".
        if (!TextUtils.equals("Y", data.isMore) && !TextUtils.equals("Y", data.sectionIsName)) {
            binding.ctlHeader.visibility = View.GONE
        }

        AppInfoUtils.getAppTheme()?.let {
            val themeColor = it.themeColor
            if (!themeColor.isNullOrEmpty())
                binding.line.background = ColorDrawable(Color.parseColor(themeColor))
        }

        val list = mutableListOf<BaseWidgetData>()
        dataList?.let {
            // A null sectionReQuantity counts as 0. With five items and a quota of 3, the first
            // three are shown; with a null quota, no rows are shown.
            if (allSize <= data.sectionReQuantity ?: 0) {
                list.addAll(it)
            } else {
                list.addAll(it.subList(0, data.sectionReQuantity ?: 0))
            }

            for ((i, e) in list.withIndex()) {
                e.radian = baseData?.radian
                //不知道为什么 有时小图  有的时候大图 默认大图
                if (!("6" == this.data.coverType)) {
                    e.coverType = this.data.coverType
                }
                // Picture-set items that still have no cover type fall back to the large-image
                // layout.
                if (DataObjectId.TYPE_PIC_SET.value == e.dataObjId && e.coverType == null) {
                    e.coverType = InfoStreamCoverType.TYPE_LARGE_IMAGE.value
                }
                //获取对应的组件
                UiWidgetFactory.getUiWidget(context, e, null)?.let { widget ->
                    if (widget is NewsNormalTitleVideoWidget) {
                        // The lambda reads block only when the player fires, so a block assigned
                        // after construction is still reached.
                        widget.block = {
                            block?.invoke(it, widget)
                        }
                    }
                    binding.llContent.addView(widget)
                    (widget.layoutParams as LinearLayout.LayoutParams).apply {
                        // Clears the row's bottom margin and assigns the params back so the change
                        // is applied.
                        bottomMargin = 0
                        widget.layoutParams = this
                    }
                    // list holds only the shown rows, so no divider follows the last shown row.
                    if (i != list.size - 1) {
                        binding.llContent.addView(View(context).apply {
                            background = ColorDrawable(Color.parseColor("#d8d8d8"))
                        })
                    }
                }
            }
        }

    }

    /**
     * Receives the player and widget of any video row that fires; it stays null unless a caller
     * sets it.
     */
    var block: ((VideoPlayer, NewsNormalTitleVideoWidget?) -> Unit)? = null

    override fun setData(data: WidgetData) {
    }

    companion object {
        const val ROW_LIST_DATA = "ROW_LIST_DATA"
    }
}
