/*
 * Callback that delivers one page of recommended accounts to the list.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.dalrotia.client.net.IView

interface HotRankView :IView{
    fun getListSuccess(data: ArrayList<AccoutBanner>)
}
