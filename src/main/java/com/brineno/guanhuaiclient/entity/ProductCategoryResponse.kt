/*
 * Pairs a category id and name with that category's shop products; the defaults are zero, an empty
 * name and an empty list.
 */
package com.brineno.guanhuaiclient.entity

data class ProductCategoryResponse (
    val productCategoryId: Int = 0,
    val categoryName: String = "",
    val productResultList: ArrayList<ShopProductEntity> = ArrayList()
)
