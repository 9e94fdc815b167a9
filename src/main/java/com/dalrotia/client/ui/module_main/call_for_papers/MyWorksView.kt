/*
 * Callback the presenter uses to deliver a page of works and whether it came from a refresh.
 */
package com.dalrotia.client.ui.module_main.call_for_papers

import com.brineno.guanhuaiclient.entity.WorksEntity
import com.dalrotia.client.net.IView

interface MyWorksView : IView {
    /*
    *   查询当前登录用户提交的稿件（从前端传递查询条件后，从后端查询相应数据）
     **/
    fun getCmsSolicitDataList(data: ArrayList<WorksEntity>, refresh: Boolean)
}
