package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

/**
 * 一条新闻一个豆子收款码
 */
interface OneNewsOneBeanReceiptCodeView : IView
