package com.dalrotia.client.ui.module_video

/**
 * 忽略结果
 */
internal object OneNewsShootDetailsStyle2ActivityMAdapterConvertClosure1x1x4x1 : (Any) -> Unit {
    /**
     * Deliberately empty, so the result is dropped.
     */
    override fun invoke(it: Any) {

    }
}
