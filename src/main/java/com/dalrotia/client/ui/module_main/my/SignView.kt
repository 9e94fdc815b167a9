/*
 * Callbacks SignPresenter invokes after its requests succeed: the merged Monday-to-Sunday week
 * with its today-signed flag and longest signed streak, the user's points, the sign-in result, and
 * the type 0 and type 1 task lists.
 */
package com.dalrotia.client.ui.module_main.my

import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.SignEntity
import com.brineno.guanhuaiclient.entity.SignItem
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface SignView : IView {
    fun getSignDataSuccess(isTodaySign: Boolean,continueDays: Int,signData: ArrayList<SignEntity>)
    fun getUserIntegralSuccess(data: UserEntity)
    fun signSuccess(signData: EveryDaySignEntity)
    fun getTaskListDailySuccess(dailyList:ArrayList<SignItem>,taskType: Int)
    fun getTaskListNewSuccess(data:ArrayList<SignItem>,taskType: Int)
}
