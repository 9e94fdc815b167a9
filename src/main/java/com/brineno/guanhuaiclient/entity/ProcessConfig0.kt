package com.brineno.guanhuaiclient.entity

/**
 * Holds process definition keys to include; ProcessConfig1 holds the exclusion counterpart.
 */
data class ProcessConfig0(
    val includeProcessDefinitionKeys: List<String>
)
