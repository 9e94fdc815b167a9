/*
 * Contract through which ApplyNumberTypePresenter delivers the fetched account classes to its
 * screen.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.AccountClassData
import com.dalrotia.client.net.IView

interface ApplyNumberTypeView:IView {

    fun wanAccountClass(data: AccountClassData)
}
