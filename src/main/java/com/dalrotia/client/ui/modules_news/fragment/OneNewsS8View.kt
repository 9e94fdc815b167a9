/*
 * Callbacks that receive a channel's news widget list, either as a fresh list or flagged as a
 * following page.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

import org.json.JSONException

interface OneNewsS8View : IView {

    @Throws(JSONException::class)
    fun listForNewsByChannelId(data: ArrayList<BaseWidgetData>)

    fun listForNewsByChannelId(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>)

}
