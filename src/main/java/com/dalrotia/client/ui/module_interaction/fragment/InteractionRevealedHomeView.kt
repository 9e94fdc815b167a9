/*
 * The callback through which the presenter passes hot report themes to the screen.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.net.IView

interface InteractionRevealedHomeView : IView {
    fun getReportThemeHot(data: ArrayList<ReportThemeEntity>)
}
