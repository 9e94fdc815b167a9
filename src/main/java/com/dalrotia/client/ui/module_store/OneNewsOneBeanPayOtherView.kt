/*
 * Screen callback receiving a page of store records, flagged when it comes from loading more.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.dalrotia.client.net.IView

/**
 * 付款给他人 界面
 */
interface OneNewsOneBeanPayOtherView : IView {

    fun getStoreDataSuccess(
        isLoadMore: Boolean,
        data: StoreRecordPageEntity
    )
}
