package com.dalrotia.client.ui.module_shop

import android.view.View
import com.dalrotia.client.databinding.ItemShopLabelBinding
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

// Pieces of the navigation-shop detail screen; the hotel detail screen has the same ones.

/** Asks for the camera, then opens the scanner. */
typealias CameraPermissionConfirmListener = OneNewsOneShopHotelDetailActivityCameraPermissionConfirmListener

/** Opens the pay code screen. */
internal object QrCodeClickListener : (View) -> Unit by OneNewsOneShopHotelDetailActivityQrCodeClickListener

/** Sends the user to the app's settings page. */
class CameraSettingsConfirmListener(private val owner: OneNewsOneShopNavigationDetailActivity) : PopConfirmListener {
    override fun onConfirm() = owner.openAppSettings()
    override fun onCancel() {}
}

/** The shop's labels, one per item. */
class LabelAdapter : BindingQuickAdapter<String, ItemShopLabelBinding>() {
    override fun convert(holder: BindingHolder<ItemShopLabelBinding>, item: String) {
        holder.binding.label1.text = item
    }
}
