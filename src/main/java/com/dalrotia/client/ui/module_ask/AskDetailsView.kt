/*
 * Callback through which AskDetailsPresenter hands a loaded AskEntity to its screen.
 */
package com.dalrotia.client.ui.module_ask

import com.brineno.guanhuaiclient.entity.AskEntity
import com.dalrotia.client.net.IView

interface AskDetailsView : IView {
    fun getAskDetailSuccess(data: AskEntity)
}
