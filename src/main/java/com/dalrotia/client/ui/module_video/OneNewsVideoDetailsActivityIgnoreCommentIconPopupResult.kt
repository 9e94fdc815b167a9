/*
 * Takes a result of any type and discards it, leaving the popup result unused.
 */
package com.dalrotia.client.ui.module_video

internal object OneNewsVideoDetailsActivityIgnoreCommentIconPopupResult : (Any) -> Unit {
    override fun invoke(result: Any) {
        //忽略结果
    }
}
