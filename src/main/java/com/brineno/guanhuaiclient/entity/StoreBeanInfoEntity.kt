package com.brineno.guanhuaiclient.entity

import java.io.Serializable

/** A store dictionary entry (name/value/remark), e.g. a bean type with the user's balance of it. */
data class StoreBeanInfoEntity(
    var name: String? = null,
    var value: String? = null,
    var remark: String? = null,
    var balance: String? = null
) : Serializable
