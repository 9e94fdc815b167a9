package com.dalrotia.client.ui.module_video

/**
 * Accepts any result and ignores it.
 */
internal object OneNewsVideoDetailsActivityInitViewClosure2x5x1 : (Any) -> Unit {
    override fun invoke(result: Any) {
        //忽略结果
    }
}
