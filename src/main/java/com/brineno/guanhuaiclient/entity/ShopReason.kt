/*
 * Pairs a nullable id with a nullable name, both read-only and defaulting to null.
 */
package com.brineno.guanhuaiclient.entity

data class ShopReason(val id: Int? = null, val name: String? = null)
