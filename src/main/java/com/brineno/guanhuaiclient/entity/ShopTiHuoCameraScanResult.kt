package com.brineno.guanhuaiclient.entity

/** EventBus message carrying the text read by the scanner. */
class ShopTiHuoCameraScanResult(val result: String)
