package com.brineno.guanhuaiclient.entity

/** A province of the address picker (assets/address/provinces.json). */
data class Province(val code: String, val name: String)
