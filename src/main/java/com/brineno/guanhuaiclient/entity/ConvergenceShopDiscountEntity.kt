/*
 * Holds six mutable, nullable String fields defaulting to null; creationTime is text, not a date
 * type.
 */
package com.brineno.guanhuaiclient.entity

data class ConvergenceShopDiscountEntity(
    var id :String? = null,
    var stopId :String? = null,
    var slideshowUrl :String? = null,
    var creationTime :String? = null,
    var creationUserId :String? = null,
    var creationUserName :String? = null,
)
