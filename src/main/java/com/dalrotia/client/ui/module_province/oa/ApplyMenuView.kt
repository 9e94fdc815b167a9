/*
 * Callbacks that ApplyMenuPresenter invokes on success, one per response shape.
 * getoaCwyzListSuccess receives the results of eight different presenter requests.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.CategoryData
import com.brineno.guanhuaiclient.entity.CategoryRow
import com.brineno.guanhuaiclient.entity.DataItemcwyz
import com.dalrotia.client.net.IView

interface ApplyMenuView:IView {

    fun getCategoryDataSuccess(data: java.util.ArrayList<CategoryRow>)

    fun getoaViewListSuccess(data: java.util.ArrayList<CategoryData>)

    fun getoaCwyzListSuccess(data: java.util.ArrayList<DataItemcwyz>)

}
