/*
 * Wraps a nullable list of contest rows, null when omitted.
 */
package com.brineno.guanhuaiclient.entity

data class ContestBaseForMoveData(
    val rows:ArrayList<ContestBaseForMoveEntity>?= null
)
