/*
 * View contract for the receipt screen, adding a callback for store-user data.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.net.IView

interface OneNewsOneBeanReceiptMoneyView: IView {
    fun getUserInfo(data: StoreUserEntity)
}
