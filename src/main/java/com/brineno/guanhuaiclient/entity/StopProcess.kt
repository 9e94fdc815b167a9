/*
 * Carries a non-null process id, instance id and stop reason.
 */
package com.brineno.guanhuaiclient.entity

data class StopProcess(
    val processId: Int,
    val processInstanceId: String,
    val stopReason: String
)
