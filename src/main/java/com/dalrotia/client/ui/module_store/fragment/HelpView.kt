package com.dalrotia.client.ui.module_store.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView

/**
 * Callback that receives a converted page; isLoadMore tells the view whether to append or replace.
 */
interface HelpView : IView {
    /**
     * 列表数据加载成功
     * @param data
     */
    fun getStoreDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>)

}
