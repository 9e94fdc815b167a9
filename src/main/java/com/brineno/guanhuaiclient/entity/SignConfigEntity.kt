package com.brineno.guanhuaiclient.entity

/** Points per weekday of the sign-in week, and the extra points for each day. */
data class SignConfigEntity(
    val oneIntegral: Int = 0, val increaseOne: Int = 0,
    val twoIntegral: Int = 0, val increaseTwo: Int = 0,
    val threeIntegral: Int = 0, val increaseThree: Int = 0,
    val fourIntegral: Int = 0, val increaseFour: Int = 0,
    val fiveIntegral: Int = 0, val increaseFive: Int = 0,
    val sixIntegral: Int = 0, val increaseSix: Int = 0,
    val sevenIntegral: Int = 0, val increaseSeven: Int = 0
)
