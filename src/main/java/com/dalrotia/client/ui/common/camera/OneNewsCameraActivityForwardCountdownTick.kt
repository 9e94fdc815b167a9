/*
 * Wraps a plain callback as a suspending per-value consumer for countdown ticks.
 */
package com.dalrotia.client.ui.common.camera

/**
 * 每次计时回调当前剩余值
 */
internal class OneNewsCameraActivityForwardCountdownTick(
    private val onTick: (Int) -> Unit
) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        onTick(value)
    }
}
