/*
 * Declares the contract by which each widget receives its WidgetData.
 */
package com.dalrotia.client.ui.widgets

import androidx.lifecycle.LifecycleObserver
import com.brineno.guanhuaiclient.entity.WidgetData

interface CommonWidget : LifecycleObserver {
    fun setData(data: WidgetData)
}
