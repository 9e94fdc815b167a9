/*
 * Mutable data holder with one non-null Int field, required at construction.
 */
package com.brineno.guanhuaiclient.entity

data class AppColorEntity(
    var displayStatus: Int
) {
}
