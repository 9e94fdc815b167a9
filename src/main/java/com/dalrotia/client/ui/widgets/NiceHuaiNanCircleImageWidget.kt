/*
 * Shows a section of news items as a titled list. Each row has a round cover image, a title and a
 * two-digit sequence number, and the image side alternates between right and left from row to row.
 * The init block parses the section attributes, sets up the title bar from sectionIsName and
 * isMore, and passes cmsPlateFixedinfoFlowList to an adapter whose convert fills each row. Tapping
 * a row opens that item's detail page. Tapping the more label routes to NiceHuaiNanMoreActivity
 * with the section's fields.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanCircleImageBinding
import com.dalrotia.client.databinding.LayoutNiceHuaiNanCircleImageWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import de.hdodenhof.circleimageview.CircleImageView

class NiceHuaiNanCircleImageWidget(context: Context, _widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanCircleImageWidgetBinding>(context, _widgetData) {

    /**
     * Kept as a property so that convert can read radian for every row and the more-click lambda
     * can read section fields after construction.
     */
    internal var widgetData = _widgetData

    /**
     * Left empty: all content is set up in init from the constructor data.
     */
    override fun setData(data: WidgetData) {}

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Declared above init because Kotlin runs property initialisers and init blocks in declaration
     * order. If it were moved below init, it would still be null when init assigns it to rvList.
     */
    private val mAdapter =
        object : BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanCircleImageBinding>() {
            override fun convert(
                holder: BindingHolder<ItemNiceHuaiNanCircleImageBinding>,
                item: BaseWidgetData
            ) {
                holder.binding.apply {
                    // Recycled holders may still show the left layout from an earlier position, so
                    // both visibilities are reset to the right-image default before the parity
                    // check.
                    imageRight.visibility = View.VISIBLE
                    imageLeft.visibility = View.GONE
                    // These locals start at the right-hand views and are swapped for the left-hand
                    // ones below, so the rest of convert writes only to the visible side.
                    var view_right: FontTextView = holder.binding.viewRight
                    var title_right: FontTextView = holder.binding.titleRight
                    var content_right: FontTextView = holder.binding.contentRight
                    var circle_image_right: CircleImageView = holder.binding.circleImageRight
                    // even positions use the left-aligned layout
                    if ((holder.layoutPosition + 1) % 2 == 0) {
                        imageLeft.visibility = View.VISIBLE
                        imageRight.visibility = View.GONE
                        view_right = holder.binding.viewLeft
                        title_right = holder.binding.titleLeft
                        content_right = holder.binding.contentLeft
                        circle_image_right = holder.binding.circleImageLeft
                    }
                    // A null cover URL becomes an empty string, and a null radian means no corner
                    // rounding.
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        item.coverImgUrl ?: "",
                        circle_image_right,
                        widgetData.radian ?: 0
                    )

                    title_right.text = item.title
                    // Cleared on every bind, which also removes text left over in a recycled
                    // holder.
                    content_right.text = ""

                    // Pads the 1-based position to two digits: position 0 shows "01", position 8
                    // shows "09" and position 9 shows "10".
                    if (holder.layoutPosition + 1 < 10) {
                        view_right.text = "0" + (holder.layoutPosition + 1)
                    } else {
                        view_right.text = (holder.layoutPosition + 1).toString()
                    }

                    // Each bind replaces the listener, so a recycled row opens the item it
                    // currently shows.
                    root.setOnClickListener {
                        NewsDetailsPageUtil.getInstance().jumpToDetailsPage(item.dataObjId, item.id)
                    }
                }
            }
        }

    init {

        val binding = getBinding()
        setBackgroundColor(Color.TRANSPARENT)
        //解析属性
        ComponentAttrUtils.parseComponentAttrJson(this.widgetData)
        //设置标题
        binding.titleBar.tvTitle.text = widgetData.sectionName
        // When both flags are "N" the whole bar is removed from layout. Otherwise, INVISIBLE hides
        // a single view but keeps its space.
        if (widgetData.sectionIsName == "N" && widgetData.isMore == "N") {
            //两者都要隐藏
            binding.titleBar.root.isGone = true
        } else {
            //只有各自显示隐藏
            if (widgetData.sectionIsName == "N") {
                binding.titleBar.tvTitle.isInvisible = true
                binding.titleBar.line.isInvisible = true
            }
            if (widgetData.isMore == "N") {
                //是否显示更多
                binding.titleBar.tvMore.isInvisible = true
            }
        }

        val cmsPlateFixedinfoFlowList = this.widgetData.cmsPlateFixedinfoFlowList
        // When the list is null, rvList gets no adapter and the section shows no rows.
        if (cmsPlateFixedinfoFlowList != null) {
            binding.rvList.adapter = mAdapter
            mAdapter.addData(cmsPlateFixedinfoFlowList)
        }

        //更多
        binding.titleBar.tvMore.setOnClickListener {

            // The path must match the route registered for the target activity. Every value is
            // passed as a string extra.
            ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanMoreActivity")
                .withString("title", widgetData.sectionName)
                .withString("sectionId", widgetData.sectionId.toString())
                .withString("sectionType", widgetData.sectionType)
                .withString("coverType", widgetData.coverType)
                .withString("sectionStyleType", widgetData.sectionStyleType).navigation()
        }
    }
}
