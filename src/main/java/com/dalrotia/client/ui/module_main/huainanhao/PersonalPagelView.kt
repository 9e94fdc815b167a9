/*
 * View contract that PersonalPagePresenter calls back on success: follow state, header info, one
 * page of list entries, and a follow-button refresh.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.brineno.guanhuaiclient.entity.HuaiNanhInfoBean
import com.brineno.guanhuaiclient.entity.HuaiNanhInfoHeadBean
import com.brineno.guanhuaiclient.entity.IsFocus
import com.dalrotia.client.net.IView
import java.util.ArrayList

interface PersonalPagelView : IView {
    fun updateFocus(data: IsFocus)
    fun updateHeadInfo(data: HuaiNanhInfoHeadBean)
    fun getListSuccess(data: ArrayList<HuaiNanhInfoBean>)
    fun updataFollowBtn()
}
