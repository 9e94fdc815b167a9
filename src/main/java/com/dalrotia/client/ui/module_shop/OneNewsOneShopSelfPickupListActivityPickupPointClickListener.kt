/*
 * Row click handler that posts a SelectPickupPointEvent wrapping the item on the default EventBus,
 * then finishes the self-pickup list activity.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.brineno.guanhuaiclient.entity.SelectPickupPointEvent
import com.brineno.guanhuaiclient.entity.SelfPickupEntity
import org.greenrobot.eventbus.EventBus

class OneNewsOneShopSelfPickupListActivityPickupPointClickListener(
    val item: SelfPickupEntity,
    private val activity: OneNewsOneShopSelfPickupListActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        val select = SelectPickupPointEvent(item)
        EventBus.getDefault().post(select)
        activity.finish()
    }
}
