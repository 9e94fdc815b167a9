/*
 * Callbacks the live line presenter uses to deliver pages and close the loading popup.
 */
package com.dalrotia.client.ui.module_live.fragment

import com.brineno.guanhuaiclient.entity.TextLiveEntity
import com.dalrotia.client.net.IView

interface OneNewsLiveLineView : IView {
    fun getRealTimeStreamList(isLoadMore: Boolean, data:ArrayList<TextLiveEntity>)

    fun dissMissLoad()
}
