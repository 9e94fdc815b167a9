/*
 * Callback reporting a progress change and whether the user caused it.
 */
package com.dalrotia.client.ui.popup.page

interface VideoStateListener {

    fun onProgressChanged(fromUser:Boolean)
}
