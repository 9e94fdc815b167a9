/*
 * Holds a subject record whose every property is nullable and defaults to null, so it can be built
 * from any subset of fields.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * With all parameters defaulted, CategoryEntity() with no arguments is valid; the generated equals
 * and hashCode compare all nineteen properties, including list contents element by element.
 */
data class CategoryEntity(
    val contType: ArrayList<ContType>? = null,
    val contentType: String? = null,
    val coverType: Int? = null,
    val id: Int? = null,
    val informationFlow: ArrayList<InformationFlow>? = null,
    val isOrigin: String? = null,
    val mapSub: MapSub? = null,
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
    val wxShareUrl: String? = null
)
