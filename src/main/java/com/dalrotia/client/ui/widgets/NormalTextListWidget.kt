/*
 * Builds a section header with a title, an accent line under it and a "more" button. The root is
 * hidden when both the title flag and the more flag are unset. The line takes the app theme colour
 * when one is set. Tapping "more" opens the fixed-rows info stream screen and passes the section's
 * title, id and list.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutNormalTextListBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.util.AppInfoUtils

/**
 * 标准文字列表
 */
class NormalTextListWidget constructor(
    context: Context,
    val data: BaseWidgetData,
) : BaseWidget<LayoutNormalTextListBinding>(context, data), CommonWidget {

    init {
        getBinding().root.setBackground(ColorDrawable(resources.getColor(R.color.white)))

        getBinding().tvTitle.text=data.sectionName
        getBinding().tvTitle.showTopicTitle(data.sectionIsName)
        getBinding().line.showTopicTitle(data.sectionIsName)
        getBinding().tvMore.showMore(data.isMore)
        // For example, isMore "N" and sectionIsName "N" hide the whole header. If either is "Y",
        // it stays visible.
        if (data.isMore != "Y" && data.sectionIsName != "Y"){
            getBinding().root.visibility = View.GONE
        }

        val themeBean = AppInfoUtils.getAppTheme()
        if(themeBean !=null){
            // Only a non-empty theme colour replaces the line's background; otherwise the layout's
            // own colour stays.
            if (!themeBean.themeColor.isNullOrEmpty()){
                getBinding().line.background=ColorDrawable(Color.parseColor(themeBean.themeColor))
            }
        }

        getBinding().tvMore.setOnClickListener {
            ARouter.getInstance()
                .build("/MODULE_NEWS/SolidRowsInfoStreamActivity")
                .withString("title", data.sectionName)
                .withInt("sectionId", data.sectionId ?: 0)
                .withSerializable("data", data.cmsPlateFixedinfoFlowList)
                .navigation()
        }
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    override fun setData(data: WidgetData) {}

}
