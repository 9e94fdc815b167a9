/*
 * Holds one optional StoreMediaApp in mediaapp, which defaults to null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreMediaAppEntity(
    var mediaapp: StoreMediaApp? = null
)
