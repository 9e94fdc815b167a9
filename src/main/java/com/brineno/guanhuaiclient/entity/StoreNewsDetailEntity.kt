/*
 * Pairs msg and code with one nullable StoreNewsInfoEntity in helpnews; all fields default to
 * null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreNewsDetailEntity(
    var msg: String? = null,
    var code: Int? = null,
    var helpnews: StoreNewsInfoEntity? = null
)
