package com.dalrotia.client.ui.widgets.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData

/** TabView that can also append pages to a two-news-per-row widget. */
interface TabFragmentView : TabView {
    fun addTwoNewsData(data: ArrayList<BaseWidgetData>)
}
