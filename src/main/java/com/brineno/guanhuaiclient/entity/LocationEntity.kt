/*
 * Holds mutable address fields that default to empty strings, never null.
 */
package com.brineno.guanhuaiclient.entity

data class LocationEntity(
        var address:String = "",
        var addressId:String ="",
        var addressName:String =""
)
