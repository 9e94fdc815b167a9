/*
 * Wraps a plain Int callback as a suspend function, forwarding each value unchanged.
 */
package com.dalrotia.client.ui.common.camera

/** 每次倒数时回调当前值 */
internal class CameraActivityForwardCountdownTick(private val onTick: (Int) -> Unit) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        onTick(value)
    }
}
