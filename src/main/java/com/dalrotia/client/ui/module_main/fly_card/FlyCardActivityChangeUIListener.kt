/*
 * Adapts FlyCardActivity.changeUIListener into a two-argument Kotlin function. receiver must be a
 * FlyCardActivity, or invoke throws ClassCastException.
 */
package com.dalrotia.client.ui.module_main.fly_card

import com.brineno.guanhuaiclient.entity.NewFlyCardItem

internal class FlyCardActivityChangeUIListener(private val receiver: Any) :
    Function2<NewFlyCardItem?, Int, Unit> {
    override fun invoke(item: NewFlyCardItem?, i: Int) {
        (this.receiver as FlyCardActivity).changeUIListener(item, i)
    }
}
