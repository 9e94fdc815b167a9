/*
 * Declares the callbacks FollowFragment implements to receive account and entry lists, single-row
 * updates and the follow-check result.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment

import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.FollowBean
import com.dalrotia.client.net.IView

interface FollowView: IView {
  fun getListSuccess(data: ArrayList<FollowBean>)

  fun getNewsListSuccess(data: ArrayList<AccoutBanner>)

  fun updateList(position: Int)

  fun isFollowUser(isFollow: Boolean)
}
