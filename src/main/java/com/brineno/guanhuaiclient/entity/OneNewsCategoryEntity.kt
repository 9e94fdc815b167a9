/*
 * Holds a subject's title, summary, images, page size and share URL, plus its detail tab list.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * Every property defaults to null, so a no-argument call builds an all-null instance and readers
 * must null-check each field.
 */
data class OneNewsCategoryEntity(
        val subjectId: Int? = null,
        val title: String? = null,
        val summary: String? = null,
        val coverImg: String? = null,
        val headerImg: String? = null,
        val hotList: Int? = null,
        val pageSize: Int? = null,
        val radian: Int? = null,
        val floating: String? = null,
        val wxShareUrl: String? = null,
        val subjectDetailTabList: ArrayList<OneNewsSubjectDetailTabList>? = null)
