/*
 * Adapts a Toolbar to ITitleBar: each view property looks up its child inside the toolbar by
 * resource id, and the setters act on the toolbar itself.
 */
package com.dortaza.androidbasic.titlebar

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dortaza.androidbasic.R

class CommonTitleBar(private val toolBar: Toolbar) : ITitleBar {
    /**
     * Each getter calls findViewById on every read and caches nothing, so the toolbar's layout
     * must contain these ids.
     */
    override val titleView: TextView
        get() = toolBar.findViewById(R.id.title_bar_title)

    override val imageRightBtnFirst: ImageView
        get() = toolBar.findViewById(R.id.title_bar_img_btn_right_first)

    override val imageRightBtnSecond: ImageView
        get() = toolBar.findViewById(R.id.title_bar_img_btn_right_second)

    override val backBtn: ImageView
        get() = toolBar.findViewById(R.id.title_bar_btn_back)

    override fun showOrHide(show: Boolean) {
        // GONE, not INVISIBLE, so a hidden bar takes no layout space.
        toolBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setToolbarElevation(elevation: Float) {
        toolBar.elevation = elevation
    }
}
