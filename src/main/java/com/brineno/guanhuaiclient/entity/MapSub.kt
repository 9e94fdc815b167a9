/*
 * Groups the subject, image, count and share fields under one data class with generated equality
 * and copy.
 */
package com.brineno.guanhuaiclient.entity

/**
 * radian and floating are the only non-null fields without defaults, so every constructor call
 * must supply them.
 */
data class MapSub (

    val coverType: Int? = null,
    val isOrigin: String? = null,
    val modelImg: String? = null,
    val modelImgList: ArrayList<String>? = null,
    val modelType: Int? = null,
    val subjectContentNum: Int? = null,
    val subjectCoverImg: String? = null,
    val subjectDesc: String? = null,
    val subjectHeaderImg: String? = null,
    val subjectId: Int? = null,
    val subjectName: String? = null,
    val subjectView: Int? = null,
    val subjectViewDisplay: Int? = null,
    val radian:Int,
    val floating:String,
    val wxShareUrl: String? = null
)
