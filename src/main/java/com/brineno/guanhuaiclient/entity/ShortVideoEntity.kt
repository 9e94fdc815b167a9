package com.brineno.guanhuaiclient.entity

/** One page of the short-video channel. */
data class ShortVideoEntity(val rows: ArrayList<BaseWidgetData>? = null, val total: Int = 0)
