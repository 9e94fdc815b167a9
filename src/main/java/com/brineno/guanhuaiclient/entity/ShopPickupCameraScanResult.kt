package com.brineno.guanhuaiclient.entity

/** EventBus message carrying the text read by the scanner. */
class ShopPickupCameraScanResult(val result: String)
