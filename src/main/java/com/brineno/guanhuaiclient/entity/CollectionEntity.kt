/*
 * Record with non-null fields; id and objId are Int, all others String.
 */
package com.brineno.guanhuaiclient.entity

data class CollectionEntity(
        val collectDate: String,
        val contId: String,
        val coverImg: String,
        val cpName: String,
        val id: Int,
        val objId: Int,
        val title: String,
        val url: String
)
