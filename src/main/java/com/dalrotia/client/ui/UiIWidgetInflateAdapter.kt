/*
 * Binds each BaseWidgetData item into its row by clearing the row's LinearLayout and adding a
 * widget built by UiWidgetFactory with the current keyword. keyword should be set before binding,
 * since convert reads it on every call. The last NormalBannerWidget bound is remembered so that
 * onVideoPause and onDestroy can reach it.
 */
package com.dalrotia.client.ui

import android.view.ViewGroup
import android.widget.LinearLayout
import com.dortaza.logger.Logger
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.ui.widgets.banner.NormalBannerWidget
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class UiIWidgetInflateAdapter : BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>() {

    private val TAG = "UiIWidgetInflateAdapter"

    override fun convert(holder: BindingHolder<ItemChannelDataBinding>, item: BaseWidgetData) {
        val container: LinearLayout = holder.binding.root
        // Rows are recycled, so old widgets are removed first; otherwise each rebind would stack
        // another widget.
        container.removeAllViews()
        val viewParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val view: BaseWidget<*>? = UiWidgetFactory.getUiWidget(container.context, item, null, keyword)
        if (view != null) {
            container.addView(view, viewParams)
            Logger.d(
                TAG,
                "convert() called  itemView=$view" + " ，" +
                        " adapterPosition = " + holder.adapterPosition
            )
            // Only the most recently bound banner is kept, and earlier ones can no longer be
            // reached from here.
            if (view is NormalBannerWidget) {
                videoWidget = view
            }
        }

    }

    private var videoWidget: NormalBannerWidget? = null

    /**
     * 列表方向
     */
    var orientation: Int = LinearLayout.VERTICAL

    /**
     * 搜索关键字
     */
    var keyword: String? = null


    /**
     * Exceptions thrown by the banner are caught here and do not reach the caller.
     */
    fun onVideoPause() {
        try {
            videoWidget?.videoPause()
        } catch (exception: Exception) {
        }
    }

    fun onVideoReset() {

    }

    /**
     * The reference is cleared only if the banner's onDestroy returns normally.
     */
    fun onDestroy() {
        try {
            videoWidget?.onDestroy()
            videoWidget = null
        } catch (exception: Exception) {

        }
    }

}
