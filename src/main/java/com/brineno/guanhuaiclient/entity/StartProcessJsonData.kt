/*
 * Groups required process-start values; variables is typed Any, the others String or Int.
 */
package com.brineno.guanhuaiclient.entity

data class StartProcessJsonData(
    val deploymentId: String,
    val formKey: String,
    val formVersion: Int,
    val avatar: String,
    val formData: String,
    val importance: Int,
    val callbackVariables: String,
    val variables: Any,
    val businessKey: String
)
