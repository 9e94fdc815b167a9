/*
 * Read-only section record; every field is nullable and defaults to null, so partial data still
 * builds.
 */
package com.brineno.guanhuaiclient.entity

data class SectionInfo(
    val sectionId: String? = null, //栏目ID
    val sectionName: String? = null, //栏目名称
    val channelId: Int? = null,
    val sectionType: String? = null, //栏目种类
    val sectionStatus: String? = null, //栏目状态
    val sectionSort: Int? = null
)
