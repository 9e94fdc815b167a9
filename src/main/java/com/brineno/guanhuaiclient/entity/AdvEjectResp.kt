/*
 * Carries a pop-up advert's fields from the server, and jump acts on a tap according to the jump
 * URL type. News targets pass the content type and id parsed to integers, and link targets send
 * the jump URL through ARouter. A type value that matches no branch, null included, does nothing.
 */
package com.brineno.guanhuaiclient.entity

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrotia.client.util.NewsDetailsPageUtil

data class AdvEjectResp(
    val cmsBossAdvEjectClose: String?,
    val cmsBossAdvEjectDisplayDuration: String?,
    val cmsBossAdvEjectDisplayTime: String?,
    val cmsBossAdvEjectId: Int?,
    val cmsBossAdvEjectJumpUrl: String?,
    val cmsBossAdvEjectJumpUrlType: String?,
    val cmsBossAdvEjectType: String?,
    val cmsBossAdvEjectUrl: String?,
    val contentTitle: String?,
    val contentType: String?,
    val contentId: String?,
    val params: Params?,
) {
    // "1" opens a news details page, "2" an external link, "3" does nothing
    fun jump() {
        when (cmsBossAdvEjectJumpUrlType) {
            "1" -> {
                // "7" parses to 7, while "7a" or a null field is passed as null.
                NewsDetailsPageUtil.getInstance().jumpToDetailsPage(
                    contentType?.toIntOrNull(),
                    contentId?.toIntOrNull()
                )
            }
            "2" -> {
                // Routing exceptions are caught and printed, so they never reach the caller of
                // jump.
                try {
                    ARouter.getInstance().build("/MODULE_MAIN/OutLinkActivity")
                        .withString("linkUrl", cmsBossAdvEjectJumpUrl)
                        .navigation()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            "3" -> {
            }
        }
    }
}
