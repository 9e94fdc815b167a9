/*
 * Callback the presenter uses to deliver one page of account activity.
 */
package com.dalrotia.client.ui.module_wy_number

import com.brineno.guanhuaiclient.entity.AccountDynamicData
import com.dalrotia.client.net.IView

interface HomePageBView : IView {
    fun getAccountDynamic(data: AccountDynamicData)
}
