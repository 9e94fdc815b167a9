package com.brineno.guanhuaiclient.entity

/** One day (Monday = 1 .. Sunday = 7) of the weekly sign-in strip. */
data class SignEntity(
    var score: Int = 0,
    var signState: Boolean = false,
    var rewardScore: Int = 0,
    var isToday: Int = 0,
    var dayOfWeek: Int = 0
)
