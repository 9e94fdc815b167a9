/*
 * Lets the presenter return each fetched store page, marked as refresh or load-more.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopProductSearchView : IView {
    fun getStoreDataSuccess(isLoadMore: Boolean, data: StorePageEntity)


}
