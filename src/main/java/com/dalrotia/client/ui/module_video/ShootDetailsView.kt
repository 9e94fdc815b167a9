/*
 * Callbacks that ShootDetailsPresenter invokes on its screen, most named after the request whose
 * reply they receive. Action replies arrive typed as Any.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface ShootDetailsView : IView {
    fun getShootVideo(total: Int, data: ArrayList<BaseWidgetData>)

    fun getShootTopicAddScan(data: Any)
    fun getShootTopicAddCollection(data: Any)
    fun getShootTopicCancelCollection(data: Any)
    fun getShootTopicAddFavorite(data: Any)
    fun getShootTopicCancelFavorite(data: Any)
    fun getShootTopicAddShare(data: Any)
    fun getShootTopicCommentList(data: ArrayList<ShootCommentEntity>)
    fun getShootTopicAddComment(data: Any)
    fun getShootTopicCancelComment(data: Any)
    fun getShootTopicAddFollow(data: Any)
    fun getShootTopicUnFollow(data: Any)
    /**
     * Receives both the topic list and the featured list, with total passed on as the presenter's
     * page callback gave it.
     */
    fun getShootTopicVideo(total: Int, data: ArrayList<ShootEntity>)
}
