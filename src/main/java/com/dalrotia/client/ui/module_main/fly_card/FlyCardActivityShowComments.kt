/*
 * Opens an XPopup comment dialog for the card held in activity.mFlyCardItem. The first three
 * constructor arguments are fixed strings, and the last four are read from the card. If
 * mFlyCardItem is null, those four are all null, but the popup is still built and shown.
 */
package com.dalrotia.client.ui.module_main.fly_card

import com.brineno.guanhuaiclient.entity.ArticleCommentParams
import com.lxj.xpopup.XPopup
import com.dalrotia.client.ui.common.comment.ViewCommentsDetailPopup
import kotlin.jvm.internal.Lambda

internal class FlyCardActivityShowComments(private val activity: FlyCardActivity) : Lambda<Unit>(0),
    Function0<Unit> {

    override fun invoke() {
        val params = ArticleCommentParams(
            "1",
            "",
            "239",
            activity.mFlyCardItem?.commentNum,
            activity.mFlyCardItem?.id,
            activity.mFlyCardItem?.dataObjId,
            activity.mFlyCardItem?.title
        )
        // The popup gets the activity as its context, a fixed title string and the params built
        // above.
        XPopup.Builder(activity)
            .asCustom(
                ViewCommentsDetailPopup(
                    activity,
                    "全部评论",
                    params
                )
            ).show()
    }


}
