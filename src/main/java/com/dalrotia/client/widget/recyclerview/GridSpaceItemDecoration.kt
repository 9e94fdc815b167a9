/*
 * Splits columnSpacing between neighbouring cells so that every inner gap adds up to the same
 * width. Outer edges get nothing, and every row after the first is pushed down by rowSpacing.
 */
package com.dalrotia.client.widget.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of a [spanCount]-column grid (no outer edge). */
class GridSpaceItemDecoration(private val spanCount: Int, private val rowSpacing: Int, private val columnSpacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0) return
        val column = position % spanCount
        // Each item is taken to fill one span. With 3 columns and spacing 30, column 0 gets 0/20,
        // column 1 10/10 and column 2 20/0, so each gap is 30.
        outRect.left = column * columnSpacing / spanCount
        outRect.right = columnSpacing - (column + 1) * columnSpacing / spanCount
        if (position >= spanCount) outRect.top = rowSpacing
    }
}
