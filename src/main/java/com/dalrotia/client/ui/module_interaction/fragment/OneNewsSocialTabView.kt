/*
 * Callbacks the presenter uses to deliver results: two list methods that each receive one page,
 * and six methods for follow, unfollow and like responses.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.ReportEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.net.IView

interface OneNewsSocialTabView : IView {
    /**
     * Refresh and load-more both call this with one page, so the implementer has to tell them
     * apart itself.
     */
    fun getCircle(data: ArrayList<TopicEntity>)

    //关注
    fun circleAddFollow(data: CircleEntity)

    //取消关注
    fun circleUnFollow(data: Any)

    //点赞/取消点赞
    fun circleChangeLike(data: Any)

    fun getReportList(data: ArrayList<ReportEntity>)

    //连载关注
    fun reportAddFollow(
        data: Any
    )

    //取消关注
    fun reportUnFollow(
        data: Any
    )

    //连载点赞
    fun reportAddLike(
        data: Any
    )

    //连载取消点赞
    fun reportUnLike(
        data: Any
    )
}
