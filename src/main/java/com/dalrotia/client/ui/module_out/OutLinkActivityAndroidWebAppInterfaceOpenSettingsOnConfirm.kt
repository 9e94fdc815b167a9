/*
 * On confirm, calls openAppSettings with the web interface's activity; cancelling does nothing.
 */
package com.dalrotia.client.ui.module_out

import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

class OutLinkActivityAndroidWebAppInterfaceOpenSettingsOnConfirm (val webAppInterface: OutLinkActivity.AndroidWebAppInterface): PopConfirmListener {
    override fun onConfirm() {
        // The interface's activity must be non-null here, or !! throws.
        openAppSettings(webAppInterface.activity!!)
    }

    override fun onCancel() {

    }
}
