/*
 * Groups a code, a Long time and a money string; all are required.
 */
package com.brineno.guanhuaiclient.entity

data class UserPayMoneyEntity(

    val code: String,
    val time: Long,
    val money: String


)
