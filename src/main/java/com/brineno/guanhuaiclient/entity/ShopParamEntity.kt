/*
 * Holds one key and value pair, both nullable and mutable, defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class ShopParamEntity(var key: String? = null, var value: String? = null)
