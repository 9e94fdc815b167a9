/*
 * View contract for the bean payment screen, which receives loaded shop details and the user's
 * store account data.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.net.IView

interface OneNewsOneBeanPayView : IView {
    fun getStoreDataSuccess(data: StoreDetailShopEntity)
    fun getUserInfo(data: StoreUserEntity)
}
