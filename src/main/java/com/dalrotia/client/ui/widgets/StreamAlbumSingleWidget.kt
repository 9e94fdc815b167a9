/*
 * Inflates the single function-menu layout and binds no content; the empty click listener makes
 * the root clickable, and needDividingLine turns off the divider.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutFunctionMenuSingleBinding

class StreamAlbumSingleWidget(context: Context, val baseWidgetData: BaseWidgetData) :
    BaseWidget<LayoutFunctionMenuSingleBinding>(context, baseWidgetData) {
    init {
        binding.root.setOnClickListener {  }
    }


    override fun setData(data: WidgetData) {


    }
    override fun needDividingLine(): Boolean {
        return false
    }
}
