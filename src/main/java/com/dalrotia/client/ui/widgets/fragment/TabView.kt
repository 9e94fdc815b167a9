/*
 * Contract a paged feed screen implements, receiving BaseWidgetData pages; onRefresh and
 * onLoadMore default to doing nothing.
 */
package com.dalrotia.client.ui.widgets.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

/** View of a paged information-flow list. */
interface TabView : IView {
    fun initData(data: ArrayList<BaseWidgetData>)
    fun addData(data: ArrayList<BaseWidgetData>)
    fun onRefresh() {}
    fun onLoadMore() {}
}
