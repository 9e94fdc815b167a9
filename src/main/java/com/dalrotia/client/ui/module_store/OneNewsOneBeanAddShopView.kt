/*
 * Callback through which the add-shop presenter returns an uploaded image's URL together with its
 * picType.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

interface OneNewsOneBeanAddShopView : IView {
    fun uploadPicSuccess(picType: Int, picUrl: String)
}
