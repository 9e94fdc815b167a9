/*
 * View contract the order detail presenter uses to dismiss loading.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopOrderRecordDetailView : IView {
    fun dissMissLoad()
}
