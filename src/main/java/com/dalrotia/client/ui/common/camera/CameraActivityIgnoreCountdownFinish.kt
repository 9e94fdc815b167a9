/*
 * A shared no-op callback object; invoking it does nothing.
 */
package com.dalrotia.client.ui.common.camera

/** 倒计时的默认空回调 */
internal object CameraActivityIgnoreCountdownFinish : () -> Unit {
    override fun invoke() {}
}
