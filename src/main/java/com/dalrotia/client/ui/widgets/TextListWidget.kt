/*
 * Builds a list section from a BaseWidgetData: a header with a title, a divider line and a more
 * link, then one row for each entry in cmsPlateFixedinfoFlowList. The showStyleType value in
 * componentAttr decides how each row is made. Style 1 hands the entry to UiWidgetFactory. Any
 * other value inflates item_text_list with the entry's title, adds an optional tinted point chosen
 * by tableStyleType, and opens the entry through jump when tapped. All views are built once in
 * init.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutTextListBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.BothEndsAlignTextView
import org.json.JSONObject
import java.io.Serializable

/**
 * 文本样式
 */
class TextListWidget(
    context: Context, val data: BaseWidgetData
) : BaseWidget<LayoutTextListBinding>(context, data), CommonWidget {
    init {
        binding.tvTitle.text = data.sectionName
        showTopicTitle(binding.tvTitle, data.sectionIsName)
        showTopicTitle(binding.line, data.sectionIsName)
        showMore(binding.tvMore, data.isMore)
        binding.tvMore.setOnClickListener {
            // The more link passes the section title, sectionId (0 when null) and the whole entry
            // list, cast to Serializable, to the stream activity.
            ARouter.getInstance().build("/MODULE_NEWS/SolidRowsInfoStreamActivity")
                .withString("title", data.sectionName)
                .withInt("sectionId", data.sectionId ?: 0)
                .withSerializable("data", data.cmsPlateFixedinfoFlowList as Serializable?)
                .navigation()
        }
        // TextUtils.equals accepts null, so a null isMore or sectionIsName counts as not "Y". The
        // whole header is removed only when both differ from "Y".
        if (!TextUtils.equals("Y", data.isMore) && !TextUtils.equals(data.sectionIsName, "Y")) {
            binding.ctlHeader.visibility = View.GONE
        }

        // The divider takes the app theme colour when one is set; Color.parseColor throws on a
        // malformed colour string.
        AppInfoUtils.getAppTheme()?.let {
            if (!it.themeColor.isNullOrEmpty()) {
                binding.line.background = ColorDrawable(Color.parseColor(it.themeColor))
            }
        }

        data.cmsPlateFixedinfoFlowList?.let {
            for ((index, textData) in it.withIndex()) {
                // radian from baseData is copied onto every entry before either branch builds its
                // row.
                textData.radian = baseData?.radian

                // If componentAttr can't be parsed or lacks showStyleType, the exception is
                // printed and style 1 is used. The value is read again for each entry.
                val showStyleType = try {
                    JSONObject(data.componentAttr).getInt("showStyleType")
                } catch (e: Exception) {
                    e.printStackTrace()
                    1
                }
                if (showStyleType == 1) {

                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    // The factory may return null, in which case this entry adds no row.
                    val uiWidget = UiWidgetFactory.getUiWidget(context, textData, null)
                    uiWidget?.let {
                        binding.llContent.addView(
                            it,
                            params
                        )
                    }
                } else {
                    // The row is inflated without a parent and gets MATCH_PARENT width only when
                    // it is added to llContent.
                    val view =
                        View.inflate(context, R.layout.item_text_list, null) as LinearLayout
                    val textTitle =
                        view.findViewById<BothEndsAlignTextView>(R.id.text_title)
                    textTitle.text = textData.title

                    val params =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                    binding.llContent.addView(view, params)
                    // The background and the 15dp side margins go on llContent itself, not on the
                    // row. Copying its current LayoutParams keeps the other settings. These steps
                    // repeat for each entry with the same result.
                    binding.llContent.background = context.getDrawable(R.drawable.item_text_list_bg)

                    val layoutParams = binding.llContent.layoutParams as LinearLayout.LayoutParams
                    val lp = LinearLayout.LayoutParams(layoutParams)
                    lp.leftMargin = SizeUtils.dp2px(15F)
                    lp.rightMargin = SizeUtils.dp2px(15F)
                    binding.llContent.layoutParams = lp

                    // Only the last row loses its text_line separator: with three entries, index 2
                    // hides it and indexes 0 and 1 keep it.
                    if (index == data.cmsPlateFixedinfoFlowList!!.size - 1) {
                        view.findViewById<TextView>(R.id.text_line).visibility = View.GONE
                    }

                    // A tableStyleType of 2 shows text_point. When a theme colour is set, the
                    // point's background is dot_red tinted with that colour by SRC_IN, which keeps
                    // the drawable's shape. Any other value hides the point. Without the key, the
                    // point keeps its inflated visibility. A parse error is printed and skips this
                    // step.
                    try {
                        val jsonObject = JSONObject(data.componentAttr)
                        if (jsonObject.has("tableStyleType")) {
                            val tableStyleType = jsonObject.getInt("tableStyleType")
                            if (tableStyleType == 2) {
                                val textPoint = view.findViewById<TextView>(R.id.text_point)
                                textPoint.visibility = View.VISIBLE
                                AppInfoUtils.getAppTheme()?.let {
                                    if (!it.themeColor.isNullOrEmpty()) {
                                        val drawable = context.getDrawable(R.drawable.dot_red)
                                        drawable!!.colorFilter = PorterDuffColorFilter(
                                            Color.parseColor(it.themeColor),
                                            PorterDuff.Mode.SRC_IN
                                        )
                                        textPoint.background = drawable
                                    }
                                }
                            } else {
                                view.findViewById<TextView>(R.id.text_point).visibility = View.GONE
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Only inflated rows get a click listener from this class; factory rows get
                    // none here.
                    view.setOnClickListener {
                        jump(textData)
                    }
                }
            }
        }
    }

    override fun needDividingLine(): Boolean = false

    override fun setData(data: WidgetData) {

    }

    /**
     * A non-empty extLink opens the external link page, passing id and dataObjId as strings along
     * with the title. A null or empty extLink instead opens the details page from dataObjId and
     * id, with the channel and column taken from baseData.
     */
    private fun jump(item: BaseWidgetData) {
        if (item.extLink != null && item.extLink != "") {
            try {
                ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity").withString(
                    "linkUrl",
                    item.extLink
                ).withString(
                    "contId",
                    item.id.toString()
                ).withString(
                    "dataObjId",
                    item.dataObjId.toString()
                ).withString(
                    "title",
                    item.title
                ).navigation()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            NewsDetailsPageUtil.getInstance().jumpToDetailsPage(
                item.dataObjId,
                item.id,
                0,
                baseData?.channelId,
                baseData?.columnId
            )
        }
    }
}
