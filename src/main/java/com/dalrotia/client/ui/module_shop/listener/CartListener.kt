/*
 * A callback contract with two cart actions, each left to the implementer.
 */
package com.dalrotia.client.ui.module_shop.listener

interface CartListener {
    /*
    清空购物车
     */
    fun ClearCart()

    /*
    直接去支付
     */
    fun GoToPay()
}
