/*
 * Usable as a () -> Unit error lambda; invoking it has no effect.
 */
package com.dalrotia.client.ui.modules_news

// No-op callback
internal object MapFragmentNoOpCountyListError : () -> Unit {
    override fun invoke() {
    }
}
