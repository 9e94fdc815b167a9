/*
 * Horizontal RecyclerView that uses a LinearSnapHelper. When a scroll comes to rest, it finds the
 * snapped child. If the adapter implements IAutoLocateHorizontalView, it tells the adapter that
 * the old position lost selection and the new one gained it.
 */
package com.dalrotia.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Horizontal list that settles the nearest item in the centre and tells the adapter which one is selected. */
class HorizontalCenterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RecyclerView(context, attrs, defStyle) {

    interface IAutoLocateHorizontalView {
        fun getItemView(): View
        fun onViewSelected(isSelected: Boolean, pos: Int, holder: ViewHolder, num: Int)
    }

    private val snap = LinearSnapHelper()
    /**
     * -1 means nothing is selected yet, so the first idle scroll only sends a select call.
     */
    private var selected = -1

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        snap.attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifySelection()
            }
        })
    }

    private fun notifySelection() {
        val view = snap.findSnapView(layoutManager) ?: return
        val pos = getChildAdapterPosition(view)
        val callback = adapter as? IAutoLocateHorizontalView ?: return
        // Repeated idle events on the same item are ignored, and so are views with no adapter
        // position.
        if (pos == selected || pos < 0) return
        // A holder for an item that is no longer laid out comes back null and gets no deselect
        // call. num passes the count of attached children.
        findViewHolderForAdapterPosition(selected)?.let { callback.onViewSelected(false, selected, it, childCount) }
        selected = pos
        findViewHolderForAdapterPosition(pos)?.let { callback.onViewSelected(true, pos, it, childCount) }
    }
}
