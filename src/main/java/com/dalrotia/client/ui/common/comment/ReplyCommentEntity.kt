/*
 * Fields a reply row needs; the time and like count are plain strings.
 */
package com.dalrotia.client.ui.common.comment

interface ReplyCommentEntity {
    var headImg: String
    var nickName: String
    var replayTime : String
    var commentContent: String
    var likeNum: String
}
