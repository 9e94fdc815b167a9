/*
 * A zero-argument callback that hides the activity's text-speak layout with GONE, so the layout
 * also stops taking up space.
 */
package com.dalrotia.client.ui.module_main.fly_card

import android.view.View
import kotlin.jvm.internal.Lambda

internal class FlyCardActivityHideTextSpeak(private val activity: FlyCardActivity) : Lambda<Unit>(0),
    Function0<Unit> {
    override fun invoke() {
        activity.binding.layoutTextSpeak.root.visibility = View.GONE
    }
}
