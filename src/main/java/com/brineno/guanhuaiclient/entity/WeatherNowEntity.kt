/*
 * Current conditions, where temperature and code stay strings rather than numbers.
 */
package com.brineno.guanhuaiclient.entity

data class WeatherNowEntity (

    val text: String? = null,

    val code: String? = null,

    val temperature: String? = null
)
