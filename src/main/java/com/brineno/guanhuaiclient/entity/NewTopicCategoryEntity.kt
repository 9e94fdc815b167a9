/*
 * Carries one topic subject's fields: all are nullable except subjectId, radian, floating and the
 * title list, and only floating can be reassigned.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class NewTopicCategoryEntity(
    val subjectHeaderImg:String?,
    val subjectName:String?,
    val subjectDesc:String?,
    val wxShareUrl:String?,
    val subjectId:Int,
    val cmsContentSubjectTitle: ArrayList<ContType>,
    val radian:Int,
    val hotList:Int?=null,
    var floating:Int
)
