/*
 * Pairs a logo configuration with its PlateFeaturesItem rows; both may be null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class LogoEntity(
    var logo: LogoConfigEntity? = null,
    val rows: ArrayList<PlateFeaturesItem>? = null
)
