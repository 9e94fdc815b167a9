/*
 * Wraps one store's details in a shop field, which may be null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreDetailShopEntity(
    var shop: StoreDetailEntity? = null
)
