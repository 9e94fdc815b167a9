/*
 * Unlike LiveEntity, rows here holds a single nullable BaseWidgetData, not a list.
 */
package com.brineno.guanhuaiclient.entity

data class LiveMoreEntity (
	val rows: BaseWidgetData? = null
)
