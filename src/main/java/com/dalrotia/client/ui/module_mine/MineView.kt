/*
 * Declares the callbacks that MinePresenter drives from the success paths of its requests: user
 * info, the review flag, channel and announcement lists, the sign result and the weekly sign grid.
 */
package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.MineUserInfo
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.SignEntity
import com.dalrotia.client.net.IView

interface MineView: IView {

    fun updateUserInfo(userInfo: MineUserInfo)

    fun updateReview(isShow:Boolean)

    fun getChannelsSuccess(data:ArrayList<PlateChannelEntity>)

     fun listChannelDataSuccess(data:ArrayList<BaseWidgetData>?)

    fun listAnnouncementSuccess(data:ArrayList<BaseWidgetData>?)

    fun signSuccess(signData:EveryDaySignEntity)

    /**
     * signData always holds seven entries, Monday first, and isTodaySign is the record list's
     * isSign.
     */
    fun  getSignDataSuccess(isTodaySign:Boolean,signData:ArrayList<SignEntity>)


}
