package com.brineno.guanhuaiclient.entity

/**
 * 选择自提点
 */
class SelectPickupPointEvent(val mSelfPickupEntity: SelfPickupEntity) {
}
