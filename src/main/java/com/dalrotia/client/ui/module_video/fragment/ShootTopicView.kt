/*
 * Declares the view callback that receives the list of 随手拍 topics as ShootEntity items.
 */
package com.dalrotia.client.ui.module_video.fragment

import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

/**
 * 随手拍话题列表接口
 */

interface ShootTopicView : IView {
    fun getShootTopicList(data: ArrayList<ShootEntity>)

}
