/*
 * Callback that receives a Boolean result and does nothing.
 */
package com.dalrotia.client.ui.common

internal object HomeActivityIgnoreRongYunTokenResult : (Boolean) -> Unit {
    override fun invoke(it: Boolean): Unit = Unit
}
