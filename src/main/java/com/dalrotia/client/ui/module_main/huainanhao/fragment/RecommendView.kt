/*
 * Presenter callbacks that deliver recommended account rows and report a follow change at a row
 * position.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.dalrotia.client.net.IView

interface RecommendView: IView {
    // 获取列表成功
    fun getListSuccess(data: ArrayList<AccoutBanner> )

    // 关注更新
    fun updateList(position:Int)
}
