/*
 * Describes a result's location as nullable strings; timezone_offset is kept as text, not parsed.
 */
package com.brineno.guanhuaiclient.entity

data class WeatherLocationEntity (

    val id: String? = null,

    val name: String? = null,

    val country: String? = null,

    val path: String? = null,

    val timezone: String? = null,

    val timezone_offset: String? = null
)
