/*
 * Holds news items; records defaults to null rather than empty.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class StoreNewsRecordsEntity(
    var records:ArrayList<StoreNewsInfoEntity>?=null
)
