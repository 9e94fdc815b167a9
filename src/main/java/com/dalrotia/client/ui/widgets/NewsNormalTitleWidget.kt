/*
 * Builds a vertical text-only news item with a title, optional time and source rows, and a pinned
 * marker. Everything runs once in init. The componentAttr JSON toggles the time and source rows,
 * and a positive topSort shows tvSetTop. The title then receives tag drawables or keyword
 * highlighting, depending on canShowObjTag. setData is empty.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutNewsNormalTitleBinding
import com.dalrotia.client.ext.showHighLight
import com.dalrotia.client.util.TimeUtils
import org.json.JSONObject

/**
 * 含有时间和来源的标题控件
 */
class NewsNormalTitleWidget(
    context: Context, private val data: BaseWidgetData, keyword: String? = null
) : BaseWidget<LayoutNewsNormalTitleBinding>(
    context, data
) {
    /**
     * Becomes true only when topSort is above 0, and it then drives whether tvSetTop is visible.
     */
    private var setToTop = false //是否置顶
    init {

        if (data.isNiceHuaiNan) {
            binding.root.setBackgroundColor(Color.TRANSPARENT)
        }

        // A missing key or an unparsable componentAttr leaves both flags at 1, so both rows show.
        var showTime: Int = 1
        var showSource: Int = 1
        try {
            val jsonObj = JSONObject(data.componentAttr)
            showTime = if (jsonObj.has("showTime")) jsonObj.getInt("showTime") else 1
            showSource = if (jsonObj.has("showSource")) jsonObj.getInt("showSource") else 1
        } catch (e: Exception) {
        }

        if (showTime == 1) {
            binding.tvTime.visibility = View.VISIBLE
        } else {
            binding.tvTime.visibility = View.GONE
        }

        if (showSource == 1) {
            binding.tvName.visibility = View.VISIBLE
        } else {
            binding.tvName.visibility = View.GONE
        }

        // A null, zero or negative topSort leaves the item unpinned; for example, topSort 3 shows
        // tvSetTop.
        data.topSort?.let {
            if (it > 0) setToTop = true
        }
        orientation = VERTICAL

        binding.tvSetTop.visibility = if (setToTop) View.VISIBLE else View.GONE


        // Falls back to the raw string if converting it to a timestamp and back throws; a null
        // string leaves the layout text.
        try {
            if (data.displayTimeForString != null) {
                binding.tvTime.text = TimeUtils.getInstance().timeStamp2DateStr(
                    TimeUtils.getInstance().dateStr2timeStamp(
                        data.displayTimeForString!!
                    )
                )
            }
        } catch (e: Exception) {
            binding.tvTime.text = data.displayTimeForString
        }

        // An empty or null origin uses GONE here, so the name takes no space even when showSource
        // is 1.
        if (!TextUtils.isEmpty(data.origin)) {
            binding.tvName.text = data.origin
        } else {
            binding.tvName.visibility = View.GONE
        }


        // The isReview flag matters only when a tag is allowed; otherwise the keyword highlighting
        // is applied to the title.
        val canShowTag = canShowObjTag(data.dataObjId)
        if (canShowTag) {
            if (data.isReview) {
                setTextViewLeftTwoDrawable(
                    binding.tvNewsTitle, data.title ?: ""
                )
            } else {
                setTextViewLeftTagDrawable(
                    binding.tvNewsTitle, data.title ?: ""
                )
            }
        } else {
            showHighLight(
                binding.tvNewsTitle, keyword, data.title ?: ""
            )
        }
    }

    override fun setData(data: WidgetData) {

    }

    override fun needDividingLine(): Boolean {
        return true
    }
}
