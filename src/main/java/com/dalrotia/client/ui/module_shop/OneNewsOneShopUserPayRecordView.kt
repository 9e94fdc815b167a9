/*
 * Presenter callbacks: one delivers a loaded page with its load-more flag, one hides loading.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

interface OneNewsOneShopUserPayRecordView :IView {
    fun getUseCoinsLogSuccess(isLoadMore: Boolean, data: ArrayList<UserPaymentRecordEntity>)

    fun dissMissLoad()
}
