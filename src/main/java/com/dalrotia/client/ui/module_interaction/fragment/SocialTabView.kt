/*
 * Holds the callbacks the presenter uses to hand results to the screen. List loads always deliver
 * a non-null list, empty when the server sent none, while follow and like results arrive as raw
 * response objects.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface SocialTabView : IView {
    fun getCircle(data: ArrayList<TopicEntity>)
    fun circleAddFollow(data: CircleEntity)
    fun circleUnFollow(data: Any)
    fun circleChangeLike(data: Any)
    fun getReportList(data: ArrayList<ReportEntity>)
    fun reportAddFollow(data: Any)
    fun reportUnFollow(data: Any)
    fun reportAddLike(data: Any)
    fun reportUnLike(data: Any)
}
