/*
 * View callbacks for the ask list: initData for a first page, addData for appended pages.
 */
package com.dalrotia.client.ui.module_ask.fragment

import com.brineno.guanhuaiclient.entity.AskEntity
import com.dalrotia.client.net.IView

interface OneNewsAskView : IView {

    fun initData(data: ArrayList<AskEntity>)
    fun addData(data: ArrayList<AskEntity>)
}
