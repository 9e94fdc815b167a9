/*
 * Marker view contract for the scan-to-pay screen, adding nothing to IView.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.net.IView

interface OneNewsOneBeanScanQrCodePayView : IView
