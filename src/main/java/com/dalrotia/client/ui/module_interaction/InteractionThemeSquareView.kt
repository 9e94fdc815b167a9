/*
 * Callback the theme square screen receives with a loaded theme's details.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.net.IView

interface InteractionThemeSquareView : IView {

    fun getReportThemeDetails(data: ReportThemeEntity)

}
