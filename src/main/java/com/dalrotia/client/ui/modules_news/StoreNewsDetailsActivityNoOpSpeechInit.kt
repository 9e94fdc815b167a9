/*
 * A function object with no arguments that does nothing when invoked.
 */
package com.dalrotia.client.ui.modules_news

internal object StoreNewsDetailsActivityNoOpSpeechInit : () -> Unit {
    override fun invoke() {

    }
}
