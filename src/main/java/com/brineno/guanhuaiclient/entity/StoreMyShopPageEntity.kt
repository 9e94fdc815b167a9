/*
 * Pairs msg and code with a nullable ArrayList of MyShopNameEntity in page; all fields default to
 * null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreMyShopPageEntity(
    var msg: String? = null,
    var code: Int? = null,
    var page: ArrayList<MyShopNameEntity>? = null
)
