/*
 * Describes one content item; every field is optional and defaults to null.
 */
package com.brineno.guanhuaiclient.entity

data class AccountContentEntity(
    val id: Int? = null,
    val dataObjId: Int? = null,
    val title: String? = null,
    val showTime: String? = null,
    val dynamicType: Int? = null,
)
