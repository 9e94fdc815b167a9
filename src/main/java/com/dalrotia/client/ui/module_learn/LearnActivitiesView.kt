/*
 * Callback the activities presenter uses to hand fetched rows to its screen.
 */
package com.dalrotia.client.ui.module_learn

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface LearnActivitiesView : IView {

    fun getActivitiesSuccess(activities: ArrayList<BaseWidgetData>, isLoadMore: Boolean)
}
