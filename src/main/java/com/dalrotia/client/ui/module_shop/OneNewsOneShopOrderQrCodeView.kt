/*
 * Declares the view contract for the QR code presenter, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.net.IView

interface OneNewsOneShopOrderQrCodeView : IView
