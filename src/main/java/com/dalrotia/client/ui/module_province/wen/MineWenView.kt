/*
 * These are the callbacks MineWenPresenter calls on its view: each list result carries isLoadMore
 * so the view can replace or append, and every list failure goes to the same getCategoryDataFail.
 */
package com.dalrotia.client.ui.module_province.wen

import com.brineno.guanhuaiclient.entity.ReadResponseData
import com.brineno.guanhuaiclient.entity.ResponseEntity
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.WenResultData
import com.dalrotia.client.net.IView

interface MineWenView : IView {
    fun getCategoryDataSuccess(isLoadMore: Boolean, data: WenResultData)
    fun getCategoryDataFail()
    fun getDataWithVariablesSuccess(isLoadMore: Boolean, data: ResponseEntity)
    fun getReadDataSuccess(isLoadMore: Boolean, data: ReadResponseData)
    fun deleteSuccess(data: SuccessData)
}
