/*
 * Callback pair a dialog uses to report confirm with text, or cancel.
 */
package com.dalrotia.client.ui.popup.page

/**
 * 功能:默认dialog的监听
 * */
interface DefaultListener {
     fun clickConfirm(content: String)
     fun clickCancel()
}
