package com.brineno.guanhuaiclient.entity

/** The user's located place, as city and district names. */
data class LocationInfo(var city: String? = null, var district: String? = null)
