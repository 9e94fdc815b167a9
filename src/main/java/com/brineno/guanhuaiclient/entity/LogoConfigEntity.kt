/*
 * Mutable logo display settings; every property is nullable and defaults to null.
 */
package com.brineno.guanhuaiclient.entity

data class LogoConfigEntity(
    var size: Int? = null,
    var isDisplay: Int? = null,
    var background: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var rowNum: Int? = null
)
