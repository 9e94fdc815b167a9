/*
 * Vertical LinearLayoutManager that stops scrolling in both directions while scrollEnabled is
 * false; the flag is read on each check, so it can be changed at any time.
 */
package com.dalrotia.client.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/** LinearLayoutManager that scrolls only when [scrollEnabled]. */
class ScrollEnabledLinearLayoutManager(context: Context, var scrollEnabled: Boolean) : LinearLayoutManager(context) {
    override fun canScrollHorizontally() = scrollEnabled && super.canScrollHorizontally()
    override fun canScrollVertically() = scrollEnabled && super.canScrollVertically()
}
