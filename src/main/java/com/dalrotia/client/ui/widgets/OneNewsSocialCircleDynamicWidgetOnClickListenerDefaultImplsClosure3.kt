package com.dalrotia.client.ui.widgets

/**
 * No-op callback taking no arguments and returning nothing.
 */
internal object OneNewsSocialCircleDynamicWidgetOnClickListenerDefaultImplsClosure3 : () -> Unit {
    override fun invoke() {}
}
