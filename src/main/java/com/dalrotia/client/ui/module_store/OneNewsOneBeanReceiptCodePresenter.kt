package com.dalrotia.client.ui.module_store

import com.dalrotia.client.base.BasePresenter

/**
 * 一条新闻一个豆子收款码
 */
class OneNewsOneBeanReceiptCodePresenter : BasePresenter<OneNewsOneBeanReceiptCodeView>() {
}
