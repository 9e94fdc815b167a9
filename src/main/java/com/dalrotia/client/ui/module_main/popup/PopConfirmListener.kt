/*
 * The two-button callback that NormalConfirmPopup calls after closing itself.
 */
package com.dalrotia.client.ui.module_main.popup

interface PopConfirmListener {
    fun onCancel()

    fun onConfirm()
}
