/*
 * Emits total down to 0 inclusive into the collector, so total 3 gives 3, 2, 1, 0, with a
 * one-second pause after each value, the last included.
 */
package com.dalrotia.client.ui.common.camera

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/** 从 total 倒数到 0，每秒发射一次 */
internal class CameraActivityEmitCountdown(private val total: Int) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        for (i in total downTo 0) {
            collector.emit(i)
            delay(1000)
        }
    }
}
