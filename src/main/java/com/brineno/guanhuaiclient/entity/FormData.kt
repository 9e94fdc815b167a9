/*
 * Immutable value holding a form's key, integer version and data string.
 */
package com.brineno.guanhuaiclient.entity

data class FormData(
    val formKey: String,
    val formVersion: Int,
    val formData: String,
)
