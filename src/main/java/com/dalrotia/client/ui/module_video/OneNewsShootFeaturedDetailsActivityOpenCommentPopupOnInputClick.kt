/*
 * Shows the given comment list in a ShootCommentPopup. Sending posts a comment or reply for the
 * current video, and deleting cancels a comment by id. Both requests go through the activity's
 * presenter and ignore the response.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_video.popup.ShootCommentPopup
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootFeaturedDetailsActivityOpenCommentPopupOnInputClick(private val activity: OneNewsShootFeaturedDetailsActivity, private val item: AtomicReference<ShootEntity?>) :
    Function1<ArrayList<ShootCommentEntity>, Unit> {
    override operator fun invoke(data: ArrayList<ShootCommentEntity>) {
        // The video id comes from item at send time, with a null idVideo becoming 0. If mPresenter
        // is null, neither the add request nor the cancel request is made.
        XPopup.Builder(activity).asCustom(ShootCommentPopup(activity, "", null, data, { content: String, replyId: String? ->
            if (null != activity.mPresenter) activity.mPresenter!!.getShootTopicAddComment(
                item.get()!!.idVideo ?: 0, replyId, content
            ) {}
        }, { id: String ->
            if (null != activity.mPresenter) activity.mPresenter!!.getShootTopicCancelComment(id) {}
        })).show()
    }
}
