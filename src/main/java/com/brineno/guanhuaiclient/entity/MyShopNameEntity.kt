/*
 * Holds a shop's name, contact, balance and logo, with every property nullable and defaulting to
 * null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

/**
 * dictVos is a java.util.ArrayList, so its entries can be changed in place.
 */
data class MyShopNameEntity(
        var id: String? = null,
        var phone: String? = null,
        var wandouBalanceType: String? = null,
        var applyStatus: String? = null,
        var wandouBalance: String? = null,
        var commercialName: String? = null,
        var logo: String? = null,
        var dictVos: ArrayList<StoreBeanInfoEntity>? = null
)
