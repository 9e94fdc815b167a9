/*
 * Sends a thumbs-up request for the current card. Only on success does it flip activity.isLike,
 * show a toast and swap the like icon. The request carries no like or unlike flag, so each success
 * just inverts the local state: false becomes true with icon_fly_card_like_select_big, and the
 * next success turns it back. If mPresenter is null, nothing is sent.
 */
package com.dalrotia.client.ui.module_main.fly_card

import com.brineno.guanhuaiclient.entity.ThumbsUpParam
import com.dalrotia.client.R
import kotlin.jvm.internal.Lambda

internal class FlyCardActivityToggleLike(private val activity: FlyCardActivity) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        activity.mPresenter?.thumbsUp(
            ThumbsUpParam(
                activity.mFlyCardItem?.id,
                activity.mFlyCardItem?.dataObjId,
                "239"
            )
        ) {
            activity.isLike = !activity.isLike
            activity.toastMessage(if (activity.isLike) "点赞成功" else "取消点赞")
            activity.binding.ivLike.setImageResource(
                if (activity.isLike) R.drawable.icon_fly_card_like_select_big else R.drawable.icon_fly_card_like_unselect
            )
        }
    }
}
