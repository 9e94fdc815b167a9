/*
 * Holds header data such as name, description, fan and content counts and login location.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Every field defaults to null; only focus is var, so it alone can change later.
 */
data class DalrotiaHeaderEntity(
    val id: Int? = null,
    val name: String? = null,
    val logUrl: String? = null,
    val description: String? = null,
    var focus: Int? = null,
    val fansNum: Int? = null,
    val contentNum: Int? = null,
    val loginIpLocation: String? = null
)
