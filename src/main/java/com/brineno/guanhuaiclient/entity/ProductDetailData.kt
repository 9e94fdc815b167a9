package com.brineno.guanhuaiclient.entity

/**
 * Bundles a product with its attributes, attribute values, SKU stock and an untyped coupon list;
 * each part defaults to null.
 */
data class ProductDetailData(
    val product: Product? = null,
    val productAttributeList: List<ProductAttributeListEntity>? = null,
    val productAttributeValueList: ArrayList<ShopParamEntity>? = null,
    val skuStockList: List<SkuStock>? = null,
    val couponList: List<Any>? = null
)
