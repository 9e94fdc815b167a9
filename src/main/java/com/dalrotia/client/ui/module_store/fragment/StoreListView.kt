/*
 * Lets a presenter hand a page of stores back to its screen, with one overload per page entity and
 * a flag marking load-more replies.
 */
package com.dalrotia.client.ui.module_store.fragment

import com.brineno.guanhuaiclient.entity.NewStorePageEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.dalrotia.client.net.IView

interface StoreListView: IView {
    fun getStoreDataSuccess(isLoadMore: Boolean, data: StorePageEntity)

    fun getStoreDataSuccess(isLoadMore: Boolean, data: NewStorePageEntity)
}
