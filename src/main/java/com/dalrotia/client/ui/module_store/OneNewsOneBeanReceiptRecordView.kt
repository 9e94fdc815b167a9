/*
 * The callback the presenter uses to pass a loaded record page to the screen, marked as refresh or
 * load-more.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreShopRecordPageEntity
import com.dalrotia.client.net.IView

interface OneNewsOneBeanReceiptRecordView: IView {

    fun getStoreDataSuccess(isLoadMore: Boolean, data: StoreShopRecordPageEntity)

}
