package com.dalrotia.client.ui.module_main.media_convergence.pages

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.dalrotia.client.R

/**
 * Scroll container that inflates item_directory_data into itself; that layout's root must be a
 * LinearLayout or the cast fails at construction.
 */
class DirectoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?,
    def: Int = 0
) : NestedScrollView(context, attributeSet, def) {

    private var contentView: LinearLayout

    init {

        var view = inflate(context, R.layout.item_directory_data, this);
        // inflate with a parent returns that parent, so the layout root is its first child.
        contentView = (view as NestedScrollView).getChildAt(0) as LinearLayout
    }

    fun setData(data: Any?) {

    }
}
