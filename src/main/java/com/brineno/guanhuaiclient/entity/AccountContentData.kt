/*
 * Wraps an optional list of BaseWidgetData rows, which stays null unless one is supplied.
 */
package com.brineno.guanhuaiclient.entity

data class AccountContentData(
    val rows: ArrayList<BaseWidgetData>? = null,
)
