/*
 * Uses the same split as GridSpaceItemDecoration, but its constructor takes the spaces first and
 * spanCount last.
 */
package com.dalrotia.client.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Gaps for a [spanCount]-column grid: [horizontalSpace] between columns, [verticalSpace] between rows. */
class RecyclerItemDecoration(private val horizontalSpace: Int, private val verticalSpace: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view with no adapter position, such as one being removed, gets no offsets.
        if (position < 0) return
        val column = position % spanCount
        outRect.left = column * horizontalSpace / spanCount
        outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount
        // Only items after the first row get verticalSpace above them; the first row and the outer
        // edges stay flush.
        if (position >= spanCount) outRect.top = verticalSpace
    }
}
