/*
 * Pairs an amount with a password as read-only strings, without validating either.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Not a data class, so two events compare by identity.
 */
class UserInputPwdEvent (money: String, pwd: String)  {
    val money: String
    val pwd: String

    init {
        this.money = money
        this.pwd = pwd
    }


}
