/*
 * Holds a mutable, nullable list of store info entries that defaults to null.
 */
package com.brineno.guanhuaiclient.entity

import java.util.ArrayList

data class NewStoreRecordsEntity(var records:ArrayList<NewStoreInfoEntity>? =null)
