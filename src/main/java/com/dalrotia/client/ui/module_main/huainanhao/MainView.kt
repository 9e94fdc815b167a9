/*
 * Callbacks through which MainPresenter delivers banner entries and apply-status results to the
 * screen.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.HunaihRegisterInfoBean
import com.dalrotia.client.net.IView

interface MainView : IView {

    fun getListSuccess(data: ArrayList<AccoutBanner>)

    fun updateApplyEnter(data: HunaihRegisterInfoBean?)
}
