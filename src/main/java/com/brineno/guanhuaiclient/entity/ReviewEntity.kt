/*
 * Mutable holder for one review action: target ids, opinion text, an approval flag kept as a
 * string, and a preset app id.
 */
package com.brineno.guanhuaiclient.entity

data class ReviewEntity(
    var dataObjId: String? = null,
    var id: String? = null,
    var proInsId: String? = null,// 审核流程实例Id
    var content: String? = null, // 审核意见
    var title: String? = null,
    var isApprove: String? = null,// 是否同意
    var appId: String = "239",
    var officialId:String? = null
)
