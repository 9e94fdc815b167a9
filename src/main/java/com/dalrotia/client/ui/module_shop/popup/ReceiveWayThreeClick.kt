/*
 * Clicking the third receive-way label posts its text on the event bus, then refreshes OrderPopup
 * to way 3.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.view.View

import com.brineno.guanhuaiclient.entity.ChangeReceiveWayEvent
import com.dalrotia.client.widget.FontTextView

import org.greenrobot.eventbus.EventBus

internal class ReceiveWayThreeClick(private val receiveWay3: FontTextView, private val popup: OrderPopup) : (View) -> Unit {
    override fun invoke(it: View) {
        // The text is read on each click, so the event carries what the label shows now.
        EventBus.getDefault().post(ChangeReceiveWayEvent(receiveWay3.text.toString()))
        popup.refreshReceiveWay(3)
    }
}
