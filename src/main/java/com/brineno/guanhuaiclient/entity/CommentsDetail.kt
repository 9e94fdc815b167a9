/*
 * Holds one comment with its counts and flags kept as strings, and nests replies of the same type
 * in child to form a tree.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Only isLike and createUserAvatar can be reassigned after creation.
 */
data class CommentsDetail(
    val createBy: String,
    val createTime: String,
    val id: String,
    val dataObjId: String,
    val comLevel: String,
    val comCont: String,
    val status: String,
    val likeNum: String,
    val topStatus: String,
    val createId: String,
    val contId: String,
    val isVirtual: String,
    val num: Int = 0,
    var isLike: Boolean,
    val likes: String,
    var createUserAvatar: String,
    val child: MutableList<CommentsDetail>?
)
