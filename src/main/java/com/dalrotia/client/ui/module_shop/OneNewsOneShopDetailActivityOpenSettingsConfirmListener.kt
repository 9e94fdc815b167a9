/*
 * Prompt listener whose confirm opens the app settings through the activity; cancel does nothing.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener

class OneNewsOneShopDetailActivityOpenSettingsConfirmListener (val activity: OneNewsOneShopDetailActivity) : PopConfirmListener {
	override fun onConfirm() {
		activity.openAppSettings()
	}

	override fun onCancel() {
	}
}
