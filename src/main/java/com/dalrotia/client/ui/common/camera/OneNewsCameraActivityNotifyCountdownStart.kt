/*
 * Wraps a plain callback in the suspending flow start-handler shape. It ignores the collector, so
 * nothing is emitted before the countdown.
 */
package com.dalrotia.client.ui.common.camera

import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时开始时回调
 */
internal class OneNewsCameraActivityNotifyCountdownStart(
    private val onStart: () -> Unit
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        onStart()
    }
}
