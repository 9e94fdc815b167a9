/*
 * Shows the comments for one shoot in a popup. When called with a list of comments, it builds a
 * ShootCommentPopup over that list and connects the popup's post and delete actions to the
 * activity's presenter. Both actions do nothing when mPresenter is null.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.module_video.popup.ShootCommentPopup

internal class ShootDetailsActivityOpenCommentPopup(
    private val activity: ShootDetailsActivity,
    private val item: ShootEntity
) : (ArrayList<ShootCommentEntity>) -> Unit {
    /**
     * A new post is sent with the item's idVideo, or 0 when that id is null.
     */
    override fun invoke(data: ArrayList<ShootCommentEntity>) {
        // Third constructor argument is left at its default value
        val popup = ShootCommentPopup(
            activity,
            "",
            shoots = data,
            comment = { content: String, replyId: String? ->
                activity.mPresenter?.getShootTopicAddComment(item.idVideo ?: 0, replyId, content) {

                }
            },
            delete = {
                activity.mPresenter?.getShootTopicCancelComment(it) {

                }
            }
        )

        // The popup is built against the activity passed in, so that activity must still be alive
        // when the popup is shown.
        XPopup.Builder(activity)
                .asCustom(popup)
                .show()
    }
}
