/*
 * The view contract that HomePresenter calls to show an ad popup and to deliver the enabled
 * bottom-navigation icons.
 */
package com.dalrotia.client.ui.common

import com.brineno.guanhuaiclient.entity.AdvEjectResp
import com.brineno.guanhuaiclient.entity.HomeNavIconEntity
import com.dalrotia.client.net.IView

interface HomeView : IView {
    fun showAdPopu(info: AdvEjectResp)

    fun getNavIconConfigSuccess(navList: List<HomeNavIconEntity>)
}
