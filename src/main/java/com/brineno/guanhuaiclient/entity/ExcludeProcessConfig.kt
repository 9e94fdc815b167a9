package com.brineno.guanhuaiclient.entity

/**
 * Holds process definition keys to exclude; pairs with IncludeProcessConfig's include list.
 */
data class ExcludeProcessConfig(
    val excludeProcessDefinitionKeys: List<String>
)
