/*
 * Suspend callback that calls onStart each time it runs, ignoring the collector it receives.
 */
package com.dalrotia.client.ui.common.camera

import kotlinx.coroutines.flow.FlowCollector

/** 倒计时开始时回调 */
internal class CameraActivityNotifyCountdownStart(private val onStart: () -> Unit) : suspend (FlowCollector<Int>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Int>) {
        onStart()
    }
}
