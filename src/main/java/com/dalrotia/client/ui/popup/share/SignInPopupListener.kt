/*
 * Callback that hands back a file path when the sign-in popup is confirmed.
 */
package com.dalrotia.client.ui.popup.share

interface SignInPopupListener {
     fun onConfirm(filePath: String)
}
