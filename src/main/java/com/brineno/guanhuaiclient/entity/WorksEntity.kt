/*
 * Holds one record's creator, activity, title, content, status, like count and recommend flag,
 * plus an optional like id.
 */
package com.brineno.guanhuaiclient.entity

data class WorksEntity(
    val id: String,
    val isDel: String,
    val createId: Int,
    val createBy: String,
    val createTime: String,
    val activityId: Int,
    val type: Int,
    val title: String,
    val content: String,
    val status: String,
    val likeCount: Int,
    val isRecommend: Int,
    val likeId: String?,
){
    /**
     * Returns true only when likeId is non-null and non-empty.
     */
    fun isLike(): Boolean {
        return !likeId.isNullOrEmpty()
    }
}
