/*
 * An object whose invoke accepts any value and does nothing with it.
 */
package com.dalrotia.client.ui.module_video

internal object OneNewsShootDetailsStyle2ActivityIgnoreCommentCountPopupResult : (Any) -> Unit {
    override fun invoke(it: Any) {

    }
}
