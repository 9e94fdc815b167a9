/*
 * Holds one section's settings as a data record, so equality, hashing and copy() use every field
 * below.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Only sectionScrollType and isIntelrecommend are non-null and have no default, so they must
 * always be passed. componentAttr is the one field that can be reassigned after construction.
 */
data class SectionParam (
    val createBy: String?,
    val createTime: String?,
    val updateBy: String?,
    val updateTime: String?,
    val params: Any? = null,
    val sectionId: Int?,
    val sectionName: String?,
    val channelId: Int?,
    val sectionIsName: String?,
    val sectionType: String?,
    val sectionStatus: String?,
    val sectionMenuColumns: String?,
    val sectionPolymerization: String?,
    val sectionFrequency: String?,
    val sectionTimeRangeNum: String?,
    val sectionOffType: String?,
    val sectionSort: Int?,
    val medName: String?,
    val keyName: String?,
    val className: String?,
    val sectionIconType: String?,
    val sectionPolymerinum: String?,
    val dataSettings: String?,
    val views: String?,
    val likes: String?,
    val sectionScrollType: Int,
    val isIntelrecommend: Int,
    val coverType: String?,
    var componentAttr: String? = null,
    val radian: Int?,
) {
}
