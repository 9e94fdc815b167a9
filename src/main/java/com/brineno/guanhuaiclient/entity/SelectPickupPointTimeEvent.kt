package com.brineno.guanhuaiclient.entity

/**
 * 选择自提点时间
 */
class SelectPickupPointTimeEvent(val dateString: String, val date: String, val time: String) {
}
