/*
 * When a popup is confirmed, sends the user to the app's system settings page through the owner
 * activity; cancelling leaves everything as it was.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

class OneNewsOneShopHotelDetailActivityOpenSettingsConfirmListener internal constructor(private val owner: OneNewsOneShopHotelDetailActivity): PopConfirmListener {
    override fun onConfirm() {
        owner.openAppSettings()
    }

    override fun onCancel() {

    }

}
