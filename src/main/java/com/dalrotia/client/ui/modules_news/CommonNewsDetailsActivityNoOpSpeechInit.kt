/*
 * Shared speech-initialisation callback that does nothing when invoked.
 */
package com.dalrotia.client.ui.modules_news

internal object CommonNewsDetailsActivityNoOpSpeechInit : (() -> Unit) {
    override fun invoke() {
        // No-op callback
    }
}
