/*
 * Binds feature items into icon-and-title rows. The icon shape, icon size and title visibility are
 * read from the owning FunctionMenuSingleRowItemWidget each time a row is bound. Clicks go to the
 * item's own jumpByType with the context that was passed in.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brineno.guanhuaiclient.entity.PlateFeaturesItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrotia.client.R
import com.dalrotia.client.other.GlideEngine

/** Menu icons of a [FunctionMenuSingleRowItemWidget], sized by the widget's icon settings; a tap follows the item's link. */
class FunctionMenuSingleRowAdapter(
    private val widget: FunctionMenuSingleRowItemWidget,
    private val mContext: Context,
    layoutId: Int,
    data: ArrayList<PlateFeaturesItem>
) : BaseQuickAdapter<PlateFeaturesItem, BaseViewHolder>(layoutId, data) {

    init {
        setOnItemClickListener { _, _, position -> getItem(position).jumpByType(mContext) }
    }

    override fun convert(holder: BaseViewHolder, item: PlateFeaturesItem) {
        holder.getView<ImageView>(R.id.iv_image).apply {
            val lp = layoutParams
            // Round icons get a square of mRoundIconSize, and other icons take the rounded-rect
            // size when it is set. When that size is null, the layout's own size is kept.
            if (widget.isRoundMenuIcon) {
                lp.width = widget.mRoundIconSize
                lp.height = widget.mRoundIconSize
            } else widget.mRoundRectIconSize?.let {
                lp.width = it.width
                lp.height = it.height
            }
            // Assigning the params back is what makes the view take the new width and height.
            layoutParams = lp
            if (!item.featuresIcon.isNullOrEmpty()) GlideEngine.getInstance().loadPhoto(mContext, item.featuresIcon ?: "", this)
            else setImageDrawable(null)   // a recycled view must not keep the previous item's icon
        }
        holder.getView<TextView>(R.id.tv_name).apply {
            text = item.featuresTitle
            // Only the value "Y" shows titles, and INVISIBLE keeps the title's space in the layout
            // where GONE would collapse it.
            visibility = if (widget.widgetData.sectionFunctionName == "Y") View.VISIBLE else View.INVISIBLE
        }
    }
}
