/*
 * Carries one non-null mobile number as the only field of this SMS parameter.
 */
package com.brineno.guanhuaiclient.entity

data class SmsParam(val mobile: String)
