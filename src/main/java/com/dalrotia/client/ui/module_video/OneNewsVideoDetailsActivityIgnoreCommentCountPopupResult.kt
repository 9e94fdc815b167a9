/*
 * Takes a result of any type and discards it, so a popup callback can be satisfied.
 */
package com.dalrotia.client.ui.module_video

/**
 *   Description: 仅用来忽略事件传递,不做任何处理
 */
internal object OneNewsVideoDetailsActivityIgnoreCommentCountPopupResult : (Any) -> Unit {
    override fun invoke(result: Any) {
        //忽略结果
    }
}
