/*
 * Callback that receives a String result and ignores it.
 */
package com.dalrotia.client.ui.common

internal object HomeActivityIgnoreLoginChannelSyncResult : (String) -> Unit {
    override fun invoke(it: String): Unit = Unit
}
