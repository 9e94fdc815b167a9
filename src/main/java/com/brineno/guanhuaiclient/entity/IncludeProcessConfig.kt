package com.brineno.guanhuaiclient.entity

/**
 * Holds process definition keys to include; ExcludeProcessConfig holds the exclusion counterpart.
 */
data class IncludeProcessConfig(
    val includeProcessDefinitionKeys: List<String>
)
