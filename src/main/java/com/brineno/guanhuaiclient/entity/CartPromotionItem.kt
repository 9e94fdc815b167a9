/*
 * Describes one product line in a cart order: product and SKU ids, quantity, price and reduction
 * text, stock, integration and growth.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Numeric fields default to zero and text fields to null, so amounts arrive as strings.
 */
data class CartPromotionItem(
    val productId: Int = 0,
    val productSkuId: Int = 0,
    val quantity: Int = 0,
    val price: String? = null,
    val productName: String? = null,
    val productSkuCode: String? = null,
    val productAttr: String? = null,
    val coinId: String? = null,
    val pic: String? = null,
    val promotionMessage: String? = null,
    val reduceAmount: String? = null,
    val realStock: Int = 0,
    val integration: Int = 0,
    val growth: Int = 0
) {
}
