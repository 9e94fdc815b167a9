/*
 * Immutable bundle of paging, ordering, filter flags and process definition keys; every field is
 * required.
 */
package com.brineno.guanhuaiclient.entity

data class TaskQueryParams(
    val pageNo: Int,
    val pageSize: Int,
    val includeProcessVariables: Boolean,
    val taskTimeQueryType: Int,
    val orderType: Int,
    val active: Boolean,
    val processDefinitionKeys: List<String>
)
