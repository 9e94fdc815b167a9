/*
 * Result wrapper whose code, message and record list all default to null.
 */
package com.brineno.guanhuaiclient.entity

data class UserPayResultEntity(

        val code: Int? = null,
        val message:String? = null,
        val data: ArrayList<UserPaymentRecordEntity>? = null

)
