/*
 * Callback contract the presenter uses to deliver results for circle content, follows, likes and
 * report details back to the screen.
 */
package com.dalrotia.client.ui.module_interaction

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.net.IView

interface InteractionDynamicDetailsView: IView {
    /**
     * Receives the first topic of a non-empty result; empty results and failures go to
     * getCircleEmpty instead.
     */
    fun getCircle(data: TopicEntity?)
    fun getCircleEmpty()
    fun circleAddFollow(data: CircleEntity)
    /**
     * This and the other Any-typed callbacks receive the raw response body as it stands.
     */
    fun circleUnFollow(data: Any)
    fun circleChangeLike(data: Any)
    fun getReportDetails(data: ReportEntity)
    fun reportAddFollow(data: Any)
    fun reportAddLike(data: Any)
    fun reportUnFollow(data: Any)
    fun reportUnLike(data: Any)
}
