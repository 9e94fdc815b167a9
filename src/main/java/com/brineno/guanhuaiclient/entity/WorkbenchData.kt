/*
 * Pairs a PlatformCategory list with an untyped map keyed by string.
 */
package com.brineno.guanhuaiclient.entity

data class WorkbenchData(
    val platformCategoryList: List<PlatformCategory>,
    val productContentMap: Map<String, Any>
)
