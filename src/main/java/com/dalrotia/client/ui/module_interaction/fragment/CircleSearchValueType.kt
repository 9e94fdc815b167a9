/*
 * String codes for the circle media filter: all, image or video.
 */
package com.dalrotia.client.ui.module_interaction.fragment

object CircleSearchValueType {
    /**
     * 全部
     */
    const val ALL = ""

    /**
     * 图片
     */
    const val IMAGE = "1"

    /**
     * 视频
     */
    const val VIDEO = "2"
}
