/*
 * Shared no-op finish callback, used where a countdown needs no finish action.
 */
package com.dalrotia.client.ui.common.camera

/**
 * 倒计时默认的空回调
 */
internal object OneNewsCameraActivityIgnoreCountdownFinish : () -> Unit {
    override fun invoke() {}
}
