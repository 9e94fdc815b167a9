/*
 * Holds one day's date and sign-in type, both nullable integers.
 */
package com.brineno.guanhuaiclient.entity

data class SignInDayEntity(
        var date: Int? = null,
        var signInType: Int? = 0)
