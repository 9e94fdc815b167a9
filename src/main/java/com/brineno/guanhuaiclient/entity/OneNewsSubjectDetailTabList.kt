/*
 * One subject-detail tab's id, name, style code and widget content list, all nullable and
 * defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class OneNewsSubjectDetailTabList(
        val tabId: Int? = null,
        val tabName: String? = null,
        val showStyleType: Int? = null,
        val subjectDetailContentList: ArrayList<BaseWidgetData>? = null)
