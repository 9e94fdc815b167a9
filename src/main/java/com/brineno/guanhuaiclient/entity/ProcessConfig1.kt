package com.brineno.guanhuaiclient.entity

/**
 * Holds process definition keys to exclude; pairs with ProcessConfig0's include list.
 */
data class ProcessConfig1(
    val excludeProcessDefinitionKeys: List<String>
)
