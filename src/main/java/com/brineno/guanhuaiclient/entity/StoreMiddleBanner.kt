/*
 * Pairs msg and code with a nullable ArrayList of StoreMiddleBannerInfo; every field defaults to
 * null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreMiddleBanner(
    var msg: String? = null,
    var code: Int? = null,
    var list: ArrayList<StoreMiddleBannerInfo>? = null
)
