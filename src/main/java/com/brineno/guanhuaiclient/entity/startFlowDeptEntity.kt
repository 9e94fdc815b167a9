/*
 * Pairs a receipt ID with a list of selected DeptInfo entries.
 */
package com.brineno.guanhuaiclient.entity

data class startFlowDeptEntity(
    val receiptId: String,
    val selectedDeptList: List<DeptInfo>
)
