/*
 * A callback for a popup result that accepts any value and ignores it.
 */
package com.dalrotia.client.ui.module_video

object OneNewsShootDetailsActivityIgnoreCommentCountPopupResult: (Any) -> Unit {
    override fun invoke(result: Any) {}
}
