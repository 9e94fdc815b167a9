/*
 * Contract through which the details presenter delivers one fetched CallForPaperEntity to its
 * screen.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.CallForPaperEntity
import com.dalrotia.client.net.IView

interface CallForPapersDetailsView : IView {

    fun setSolicitActivityData(entity: CallForPaperEntity)

}
