/*
 * Holds a nullable list of StoreInfoEntity records, null by default.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class StoreRecordsEntity(
    var records: ArrayList<StoreInfoEntity>? = null
)
