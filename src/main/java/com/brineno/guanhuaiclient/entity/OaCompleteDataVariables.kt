/*
 * Holds the single Int approve value nested in OaCompleteData's variables field.
 */
package com.brineno.guanhuaiclient.entity

data class OaCompleteDataVariables(
    val approve: Int
)
