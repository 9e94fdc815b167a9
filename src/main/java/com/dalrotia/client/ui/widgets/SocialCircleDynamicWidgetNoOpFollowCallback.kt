/*
 * A follow callback that ignores its Boolean and does nothing.
 */
package com.dalrotia.client.ui.widgets

import kotlin.jvm.internal.Lambda

internal object SocialCircleDynamicWidgetNoOpFollowCallback : Lambda<Unit>(1),
    (Boolean) -> Unit {
    override fun invoke(it: Boolean) {

    }
}
