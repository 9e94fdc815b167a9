/*
 * Describes what a top-level comment must supply to FirstCommentAdapter; uiChilds holds its
 * replies.
 */
package com.dalrotia.client.ui.common.comment

interface FirstCommentEntity {
    var userHead: String
    var userName: String
    var commentContent: String
    val uiChilds: ArrayList<ReplyCommentEntity>
    var firstTime : String
    var commentId: String
    var appUserId: String
    var contentId: String
}
