/*
 * Callback through which DatePresenter hands converted news widgets back to its screen.
 */
package com.dalrotia.client.ui.module_province.date.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface DateView : IView {
    fun getStoreDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>)
}
