/*
 * Immutable topic record with no default values, so every field must be supplied when constructing
 * it; nullable strings and lists sit beside required counts and nested objects.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * Int fields, contType and mapSub are non-null and must always be given; the ArrayList fields stay
 * mutable even through val properties.
 */
data class TopicCategoryEntity(
        val subjectName: String?,
        val subjectCoverImg: String?,
        val subjectHeaderImg: String?,
        val modelImg: String?,
        val subjectDesc: String?,
        val modelImgList: ArrayList<String>?,
        val wxShareUrl: String?,
        val contentType: String?,
        val subjectId: Int,
        val coverType: Int,
        val contType: ArrayList<ContType>,
        val subjectContentNum: Int,
        val modelType: Int,
        val radian: Int,
        val floating: Int,
        val mapSub: MapSub
        )
