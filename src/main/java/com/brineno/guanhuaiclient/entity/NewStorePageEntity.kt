/*
 * Wraps one page of store records in a mutable holder whose page defaults to null.
 */
package com.brineno.guanhuaiclient.entity

data class NewStorePageEntity(var page:NewStoreRecordsEntity?=null)
