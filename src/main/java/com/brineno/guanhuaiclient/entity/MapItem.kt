/*
 * Every field is nullable and defaults to null, so MapItem() is valid, and params stays an untyped
 * org.json JSONObject.
 */
package com.brineno.guanhuaiclient.entity

import org.json.JSONObject

data class MapItem (
    val appName:String? = null,
    val params:JSONObject? = null,
    val appIcon:String? = null,
    val exLink:String? = null,
    val countyWay:String? = null

)
