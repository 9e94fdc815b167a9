/*
 * The contract through which the list presenter delivers a fetched page, flagged as either a
 * refresh or an append.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreFeedbackPageEntity
import com.dalrotia.client.net.IView

interface OneNewsOneBeanFeedbackListView : IView{
    fun getStoreDataSuccess(isLoadMore: Boolean,data: StoreFeedbackPageEntity)
}
