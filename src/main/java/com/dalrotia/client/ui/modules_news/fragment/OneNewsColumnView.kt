/*
 * Callbacks for OneNewsColumnFragment: a fresh list of news items, and a further page to append.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

interface OneNewsColumnView : IView {
    fun initData(data: ArrayList<BaseWidgetData>)
    fun addData(data: ArrayList<BaseWidgetData>)
}
