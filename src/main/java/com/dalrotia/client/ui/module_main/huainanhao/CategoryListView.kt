/*
 * Callbacks that CategoryListPresenter uses to deliver the board list, one board's accounts
 * together with that board's id, and follow or unfollow success for a row.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.HuainahClassBean
import com.dalrotia.client.net.IView

interface CategoryListView :IView{
    fun getListSuccess(data: ArrayList<HuainahClassBean>)
    fun getUserListSuccess(data: ArrayList<FollowBean>,aclass: Int)

    fun updateList(position: Int)
}
