/*
 * Holds only the two Boolean flags, flowToLegal and flowToFinance, which startProcessFormData also
 * carries.
 */
package com.brineno.guanhuaiclient.entity

data class startProcessVariables(
    val flowToLegal: Boolean,
    val flowToFinance: Boolean
)
