/*
 * Wraps a nullable list of BaseWidgetData rows; the list defaults to null rather than empty.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class LiveEntity (
	val rows: ArrayList<BaseWidgetData>? = null
)
