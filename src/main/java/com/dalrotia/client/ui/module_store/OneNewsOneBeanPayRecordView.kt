/*
 * Hands a loaded record page to the screen and says whether to append it or replace the list.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.dalrotia.client.net.IView

interface OneNewsOneBeanPayRecordView : IView {
    fun getStoreDataSuccess(isLoadMore: Boolean, data: StoreRecordPageEntity)
}
