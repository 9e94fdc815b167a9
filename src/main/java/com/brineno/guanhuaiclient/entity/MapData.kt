/*
 * Holds an optional list of MapItem rows, which defaults to null rather than empty.
 */
package com.brineno.guanhuaiclient.entity

data class MapData (
    val rows:ArrayList<MapItem>? = null

)
