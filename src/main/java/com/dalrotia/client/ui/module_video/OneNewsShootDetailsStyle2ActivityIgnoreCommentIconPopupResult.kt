/*
 * A callback that takes any single value and returns without acting on it.
 */
package com.dalrotia.client.ui.module_video

/**
 * 忽略结果
 */
internal object OneNewsShootDetailsStyle2ActivityIgnoreCommentIconPopupResult : (Any) -> Unit {
    override fun invoke(it: Any) {

    }
}
