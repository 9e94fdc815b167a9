/*
 * Carries a single integer type, which is 0 when not given.
 */
package com.brineno.guanhuaiclient.entity

data class WidgetData(
    val type: Int = 0
)
