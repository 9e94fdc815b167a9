/*
 * Singleton no-argument callback that does nothing when invoked; one shared instance.
 */
package com.dalrotia.client.ui.widgets

internal object OneNewsSocialCircleDynamicWidgetNoOpCommentCallback : () -> Unit {
    override fun invoke() {}
}
