/*
 * Numeric order types for circle tabs: hot, latest and followed.
 */
package com.dalrotia.client.ui.module_interaction.fragment

object CircleOrderType {
    /**
     * 人气
     */
    const val TAB_TYPE_HOT = 1

    /**
     * 最新
     */
    const val TAB_TYPE_LATEST = 2

    /**
     * 关注
     */
    const val TAB_TYPE_FOLLOW = 3
}
