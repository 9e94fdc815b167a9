/*
 * Wraps a plain callback in the suspending (collector, cause) completion shape. It calls onFinish
 * for any cause, so errors and cancellation also count as finishing.
 */
package com.dalrotia.client.ui.common.camera

import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时结束时回调
 */
internal class OneNewsCameraActivityNotifyCountdownFinish(
    private val onFinish: () -> Unit
) : suspend (FlowCollector<Int>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>, cause: Throwable?) {
        onFinish()
    }
}
