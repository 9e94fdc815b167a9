/*
 * Emits one countdown value per second into a flow collector, from total down to 0.
 */
package com.dalrotia.client.ui.common.camera

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * 倒计时：从 total 到 0 每秒发送一次剩余值
 */
internal class OneNewsCameraActivityEmitCountdown(
    private val total: Int
) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (i in total downTo 0) {
            collector.emit(i)
            // The delay also follows the final 0, so total 3 emits 3, 2, 1, 0 over about four
            // seconds.
            delay(1000)
        }
    }
}
