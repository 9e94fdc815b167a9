/*
 * Wraps nullable WeatherInfoEntity results; an absent list stays null, not empty.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class WeatherEntity (

    var results: ArrayList<WeatherInfoEntity>? = null
)
