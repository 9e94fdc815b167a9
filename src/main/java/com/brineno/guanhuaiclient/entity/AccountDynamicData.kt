/*
 * Wraps an optional list of AccountContentEntity items, which stays null when none is given.
 */
package com.brineno.guanhuaiclient.entity

data class AccountDynamicData(
    val list: ArrayList<AccountContentEntity>? = null,
)
