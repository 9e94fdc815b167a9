package com.brineno.guanhuaiclient.entity

/**
 * Holds a named option and whether it is checked, unchecked by default.
 */
data class ProductRuleEntity(
    var name: String? = null,
    var isCheck: Boolean = false,
)
