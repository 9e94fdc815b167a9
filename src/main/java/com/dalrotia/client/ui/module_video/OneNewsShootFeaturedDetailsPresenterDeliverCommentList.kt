/*
 * Hands a paged comment-list response to two places, the caller's callback and the presenter's
 * view. Each gets an empty list when the response data is null, and errors and completion are
 * ignored.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.net.ApiPageCallBack

class OneNewsShootFeaturedDetailsPresenterDeliverCommentList(private val callback: (ArrayList<ShootCommentEntity>) -> Unit, private val presenter: OneNewsShootFeaturedDetailsPresenter) : ApiPageCallBack<ArrayList<ShootCommentEntity>>() {
    override fun onSuccess(total: Int, data: ArrayList<ShootCommentEntity>?) {
        if (data == null) callback.invoke(ArrayList()) else callback.invoke(data)
        // If presenter.mView is null, the view update is skipped and only the callback runs.
        presenter.mView?.getShootTopicCommentList(data ?: ArrayList())
    }

    override fun onError(ex: ApiException?) {

    }

    override fun finished(isSuccess: Boolean) {

    }

}
