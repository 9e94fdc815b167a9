package com.dalrotia.client.ui.common.camera

/** 倒计时的默认空回调 */
internal object CameraActivityCountdownClosure2 : () -> Unit {
    /**
     * Does nothing, so callers can pass it when no reaction to the countdown is needed.
     */
    override fun invoke() {}
}
