/*
 * Singleton callback that takes a Boolean, ignores it and does nothing.
 */
package com.dalrotia.client.ui.widgets

internal object OneNewsSocialCircleDynamicWidgetNoOpLikeCallback : (Boolean) -> Unit {
    override fun invoke(obj: Boolean) {

    }
}
