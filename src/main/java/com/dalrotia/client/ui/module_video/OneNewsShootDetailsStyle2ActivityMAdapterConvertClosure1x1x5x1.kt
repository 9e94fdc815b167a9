package com.dalrotia.client.ui.module_video

internal object OneNewsShootDetailsStyle2ActivityMAdapterConvertClosure1x1x5x1 : (Any) -> Unit {
    /**
     * Empty body, so whatever is passed in is discarded.
     */
    override fun invoke(it: Any) {

    }
}
