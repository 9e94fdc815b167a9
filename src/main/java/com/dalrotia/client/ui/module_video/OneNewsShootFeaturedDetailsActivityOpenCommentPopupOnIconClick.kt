/*
 * Takes a loaded list of ShootCommentEntity and shows it in a ShootCommentPopup. The popup's send
 * callback posts a comment, with an optional reply id, for the current video. Its delete callback
 * cancels a comment by id. Both go through the activity's presenter and pass empty result
 * handlers.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_video.popup.ShootCommentPopup
import java.util.concurrent.atomic.AtomicReference

internal class OneNewsShootFeaturedDetailsActivityOpenCommentPopupOnIconClick(private val activity: OneNewsShootFeaturedDetailsActivity, private val item: AtomicReference<ShootEntity?>) :
    Function1<ArrayList<ShootCommentEntity>, Unit> {
    override operator fun invoke(data: ArrayList<ShootCommentEntity>) {
        // item is read when the send callback fires, not when the popup opens, so it uses the
        // ShootEntity held at that moment. A null idVideo is sent as 0. A null presenter skips
        // either request silently.
        XPopup.Builder(activity).asCustom(ShootCommentPopup(activity, "", null, data, { content: String, replyId: String? ->
            if (null != activity.mPresenter) activity.mPresenter!!.getShootTopicAddComment(
                item.get()!!.idVideo ?: 0, replyId, content
            ) { }
        }, { id: String ->
            if (null != activity.mPresenter) activity.mPresenter!!.getShootTopicCancelComment(id) { }
        })).show()
    }
}
