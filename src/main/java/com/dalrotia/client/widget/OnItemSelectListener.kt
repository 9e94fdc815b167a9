/*
 * Callback that delivers a chosen BottomItem through onSelect.
 */
package com.dalrotia.client.widget

import com.brineno.guanhuaiclient.entity.BottomItem

interface OnItemSelectListener {
    fun onSelect(item: BottomItem)
}
