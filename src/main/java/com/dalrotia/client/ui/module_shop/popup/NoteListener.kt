/*
 * Handles the buttons of the note dialog for an OrderPopup. Confirm writes non-empty text into the
 * popup's content view and broadcasts it as ChangeNoteEvent. Cancel does nothing.
 */
package com.dalrotia.client.ui.module_shop.popup

import com.brineno.guanhuaiclient.entity.ChangeNoteEvent
import com.dalrotia.client.R
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.widget.FontTextView

import org.greenrobot.eventbus.EventBus

class NoteListener(private val popup: OrderPopup) : DefaultListener {
    override fun clickConfirm(content: String) {
        // Empty input is ignored, so the earlier note stays.
        if (content.isNotEmpty()) {
            popup.findViewById<FontTextView>(R.id.content).text = content
            EventBus.getDefault().post(ChangeNoteEvent(content))
        }
    }

    override fun clickCancel() {
    }
}
