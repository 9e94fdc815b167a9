/*
 * A single callback that receives the entered password string once input succeeds.
 */
package com.dalrotia.client.ui.module_shop.listener

interface PwdListener {
    fun inputPwdSuccess(pwd: String)
}
