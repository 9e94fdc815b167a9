package com.brineno.guanhuaiclient.entity

import java.io.Serializable

/** A shop product as shown on the product detail page. */
data class Product(
    val name: String? = null,
    val description: String? = null,
    val price: String? = null,
    val originalPrice: String? = null,
    val sale: String? = null,
    val stock: String? = null,
    val detailHtml: String? = null,
    val albumPics: String? = null
) : Serializable
