/*
 * Callback through which the search presenter hands a loaded store page to its screen, marking
 * whether it appends.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.dalrotia.client.net.IView

interface OneNewsOneBeanSearchView: IView {
    /**
     * 获取商户列表数据成功
     */
    fun getStoreDataSuccess(isLoadMore: Boolean, data: StorePageEntity)
}
