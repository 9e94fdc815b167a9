/*
 * Mutable holder of shop, product, SKU and quantity values, with every field nullable and starting
 * as null.
 */
package com.brineno.guanhuaiclient.entity

data class SendAddCartEntity(
    var shopId: Int? = null,
    var appId: String? = null,
    var productId: Int? = null,
    var quantity: Int? = null,
    var productSkuCode: String? = null,
    var userPackageId: String? = null,
    var productSkuId: Int? = null
)
