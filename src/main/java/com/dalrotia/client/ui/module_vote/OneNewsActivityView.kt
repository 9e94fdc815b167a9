/*
 * Declares the callbacks a screen implements to receive the first page and further pages of
 * activity info.
 */
package com.dalrotia.client.ui.module_vote

import com.brineno.guanhuaiclient.entity.ActivityInfoEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

/**
 * 一条圈子外接口
 */
interface OneNewsActivityView: IView {

    fun initData(data: ArrayList<ActivityInfoEntity>)

    fun addData(data: ArrayList<ActivityInfoEntity>)
}
