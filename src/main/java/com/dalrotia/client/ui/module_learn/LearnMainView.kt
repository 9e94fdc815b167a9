/*
 * Callback the main presenter uses to deliver a non-empty list of widget sections.
 */
package com.dalrotia.client.ui.module_learn

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface LearnMainView : IView {
    fun initData(activityList: ArrayList<BaseWidgetData>)
}
