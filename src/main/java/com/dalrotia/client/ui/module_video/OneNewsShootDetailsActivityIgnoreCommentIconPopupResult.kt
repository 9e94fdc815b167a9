/*
 * A popup result handler whose invoke receives any value and does nothing with it.
 */
package com.dalrotia.client.ui.module_video

object OneNewsShootDetailsActivityIgnoreCommentIconPopupResult: (Any) -> Unit {
    override fun invoke(result: Any) {}
}
