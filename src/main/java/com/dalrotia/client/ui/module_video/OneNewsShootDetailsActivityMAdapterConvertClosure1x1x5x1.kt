package com.dalrotia.client.ui.module_video

/**
 * A result handler that deliberately ignores its value.
 */
object OneNewsShootDetailsActivityMAdapterConvertClosure1x1x5x1: (Any) -> Unit {
    override fun invoke(result: Any) {}
}
