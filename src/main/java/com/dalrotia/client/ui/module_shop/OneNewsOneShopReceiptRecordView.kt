/*
 * Receives each page of payment records, flagged as load-more or refresh.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.net.IView

interface OneNewsOneShopReceiptRecordView : IView {
    fun getShopCoinsLogSuccess(isLoadMore: Boolean, data: ArrayList<UserPaymentRecordEntity>)

}
