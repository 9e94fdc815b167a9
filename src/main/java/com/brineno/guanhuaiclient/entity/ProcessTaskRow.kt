/*
 * Pairs one ProcessInfo with one TaskInfo as a single immutable value.
 */
package com.brineno.guanhuaiclient.entity

data class ProcessTaskRow(
    val process: ProcessInfo,
    val taskInfo: TaskInfo
)
