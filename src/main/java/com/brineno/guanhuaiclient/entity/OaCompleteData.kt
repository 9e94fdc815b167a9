/*
 * Groups a task's ids, form key, comment and approve variables together.
 */
package com.brineno.guanhuaiclient.entity

data class OaCompleteData(
    val taskId: String,
    val formKey: String,
    val processInstanceId: String,
    val comment: String,
    val variables: OaCompleteDataVariables
)
