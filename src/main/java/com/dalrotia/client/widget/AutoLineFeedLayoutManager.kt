/*
 * Lays out RecyclerView items from left to right and wraps to a new row when the next item would
 * overflow the width, like a flow layout. onLayoutChildren measures and places every adapter item
 * in order. It tracks the right edge of the current row, the top of that row and the height of its
 * tallest item.
 */
package com.dalrotia.client.widget

import androidx.recyclerview.widget.RecyclerView

class AutoLineFeedLayoutManager : RecyclerView.LayoutManager() {


    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)
    }

    //meassure完成之后再执行layout步骤，这一方法才会执行
    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        super.onLayoutChildren(recycler, state)
        // The views of the last pass are scrapped first, so each pass lays out one view per item.
        detachAndScrapAttachedViews(recycler!!)
        var usedWidth = 0
        var usedHeight = 0

        var lastLineHeight = 0

        val maxWidth = width
        val childCount = itemCount

        for (i in 0 until childCount) {
            val view = recycler!!.getViewForPosition(i)
            //add child view
            addView(view)

            //通知测量view的margin值
            measureChildWithMargins(view, 0, 0)

            //计算宽高,包括decorView
            val childWidth = getDecoratedMeasuredWidth(view)
            val childHeight = getDecoratedMeasuredHeight(view)
            usedWidth += childWidth

            //换行逻辑
            if (usedWidth <= maxWidth) {
                layoutDecorated(view, (usedWidth-childWidth), usedHeight, usedWidth, usedHeight+childHeight)
                lastLineHeight = Math.max(lastLineHeight, childHeight)
            } else {
                if (lastLineHeight == 0) {
                    lastLineHeight = childHeight
                }
                // Example: with a width of 100 and items 60 and 50 wide, the second item makes
                // usedWidth 110, which exceeds 100. It therefore starts at x 0, and the row top
                // moves down by the first row's height.
                usedHeight += lastLineHeight
                usedWidth = childWidth
                layoutDecorated(view, 0, usedHeight, usedWidth, usedHeight+childHeight)
                lastLineHeight = childHeight
            }
        }
    }

}
