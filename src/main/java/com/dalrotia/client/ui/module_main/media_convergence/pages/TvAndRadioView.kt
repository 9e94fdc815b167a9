/*
 * Callbacks through which TvRadioPresenter hands results to the screen: channel listings as lists,
 * and a TV day schedule as one DayChannel.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import com.brineno.guanhuaiclient.entity.DayChannel
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.dalrotia.client.net.IView

interface TvAndRadioView : IView {
    fun getMediaInfoSuccess(data: ArrayList<TvAndRadioEntity>)
 fun queryChannelInfoSuccess(data: ArrayList<TvAndRadioEntity>)
 fun queryTvChannelInfoSuccess(data: DayChannel)
 }
