/*
 * Holds one product attribute definition; every field is nullable and defaults to null, so any
 * value left unset stays null.
 */
package com.brineno.guanhuaiclient.entity

/**
 * As a data class, equality and copy cover all thirteen fields.
 */
data class ProductAttributeListEntity(
    var id: Int? = null,
    var productAttributeCategoryId: Int? = null,
    var name: String? = null,
    var selectType: Int? = null,
    var inputType: Int? = null,
    var inputList: String? = null,
    var sort: Int? = null,
    var filterType: Int? = null,
    var searchType: Int? = null,
    var relatedStatus: Int? = null,
    var handAddStatus: Int? = null,
    var type: Int? = null,
    var shopId: Int? = null
)
