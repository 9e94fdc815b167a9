/*
 * Holds one shop's profile (contact, address, carousel, announcement and coin settings) as a
 * read-only value with no behaviour of its own.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every property has a default, so a no-argument instance is valid: numbers start at 0 and text at
 * null.
 */
data class Shop(
    val id: Int = 0,
    val name: String? = null,
    val logo: String? = null,
    val time: String? = null,
    val license: String? = null,//营业执照
    val gs: String? = null,//县地名
    val addr: String? = null,//详细地址
    val mobile: String? = null,
    val user: String? = null,
    val label: String? = null,
    val carousel: String? = null,//轮播图
    val carouselSize : String? = null,
    val announce: String? = null,//公告
    val announceType: Int = 0,
    val announceStatus: String? = null,
    val announceUrl: String? = null,
    val type: Int = 0,
    val coinId: String? = null,//印花ID
    val coinName: String? = null,
    val appId: Int = 0
)
