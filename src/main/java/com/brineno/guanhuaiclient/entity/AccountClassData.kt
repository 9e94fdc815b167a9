/*
 * Wraps an optional list of WyNumberTypeEntity items, which stays null when none is given.
 */
package com.brineno.guanhuaiclient.entity

data class AccountClassData(
    val data: ArrayList<WyNumberTypeEntity>? = null,
)
