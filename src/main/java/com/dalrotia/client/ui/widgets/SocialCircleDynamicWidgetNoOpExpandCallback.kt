/*
 * A no-argument expand callback that does nothing when invoked.
 */
package com.dalrotia.client.ui.widgets

import kotlin.jvm.internal.Lambda

internal object SocialCircleDynamicWidgetNoOpExpandCallback : Lambda<Unit>(0),
    () -> Unit {
    override fun invoke() {

    }
}
