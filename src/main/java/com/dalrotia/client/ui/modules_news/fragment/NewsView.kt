/*
 * Callback contract through which NewsPresenter hands fetched channel and column lists back to the
 * screen.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.net.IView

interface NewsView : IView {

    fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>)

    /**
     * The channel ID is passed back with the columns so the view knows which channel they belong
     * to.
     */
    fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>)

}
