package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.net.IView

interface HotThemeView : IView {
    /**
     * The page last asked for; a failed load-more sets it back.
     */
    var pageNum: Int

    /**
     * Called with each page's themes; never null.
     */
    fun getReportThemeHot(data: ArrayList<ReportThemeEntity>)
}
