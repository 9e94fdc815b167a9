/*
 * Groups location, current conditions and last_update for one result; all fields are nullable.
 */
package com.brineno.guanhuaiclient.entity

data class WeatherInfoEntity (

    val location: WeatherLocationEntity? = null,

    val now: WeatherNowEntity? = null,

    val last_update: String? = null
)
