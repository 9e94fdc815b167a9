/*
 * Shows a numbered list of subjects taken from the widget data's fixed info-flow list, one row per
 * entry. Each row gets a two-digit index, a title, a rounded image using the widget's corner
 * radius and a description. The description is cut to seven lines with an expand/collapse toggle
 * once the text has been laid out. Each row's enter button opens the topic list screen for that
 * subject. The adapter is created as a property before the init block runs, and init attaches it
 * and fills it in one step.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemNiceHuaiNanTravelBinding
import com.dalrotia.client.databinding.LayoutNiceHuaiNanTravelWidgetBinding
import com.dalrotia.client.ext.visible
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanTravelWidget(context: Context, var widgetData: BaseWidgetData) :
    BaseWidget<LayoutNiceHuaiNanTravelWidgetBinding>(context, widgetData) {

    override fun setData(data: WidgetData) {}

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * Declared above init on purpose: Kotlin runs property initializers and init blocks in source
     * order, so moving this below init would leave it unset when init attaches it.
     */
    private val mAdapter: BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanTravelBinding> =
        object : BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanTravelBinding>() {
            override fun convert(
                holder: BindingHolder<ItemNiceHuaiNanTravelBinding>,
                item: BaseWidgetData
            ) {
                val itemBinding = holder.binding

                // Positions 0 to 8 give "01" to "09"; position 9 and later print plainly, e.g.
                // "10".
                if (holder.adapterPosition < 9) {
                    itemBinding.textView.text = "0" + (holder.adapterPosition + 1)
                } else {
                    itemBinding.textView.text = (holder.adapterPosition + 1).toString()
                }

                itemBinding.title.text = item.subjectName

                // 图片
                GlideEngine.getInstance().loadRoundedPhoto(
                    context,
                    item.subjectHeaderImg ?: "",
                    itemBinding.image,
                    widgetData.radian ?: 0
                )
                itemBinding.tvContent.visible(true)
                // A recycled holder may still carry the 7-line cap of an earlier item, so the
                // limit is lifted before the new text is measured.
                itemBinding.tvContent.minLines = 0
                itemBinding.tvContent.maxLines = Int.MAX_VALUE
                itemBinding.tvContent.text = item.subjectDesc

                // Deferred until layout so lineCount reflects the wrapped text rather than the
                // value before layout.
                itemBinding.tvContent.post {
                    val lineCount = itemBinding.tvContent.lineCount
                    // Each bind creates fresh toggle state, so a recycled row always starts
                    // collapsed.
                    var isExpand = false
                    // For example, a 10-line description is capped at 7 with an end ellipsis and
                    // shows the toggle. A 7-line one shows in full with the toggle hidden.
                    if (lineCount > 7) {
                        itemBinding.tvContent.setLines(7)
                        itemBinding.tvContent.ellipsize =
                            TextUtils.TruncateAt.valueOf("END")
                        itemBinding.llExpand.visible(true)
                        itemBinding.tvExpand.text = "展开"
                        itemBinding.ivExpand.setImageResource(R.drawable.icon_expand)
                    } else {
                        itemBinding.llExpand.visible(false)
                    }
                    // Collapsing restores the seven-line cap. Expanding raises maxLines to the
                    // count measured above.
                    itemBinding.llExpand.setOnClickListener {
                        if (isExpand) {
                            itemBinding.tvContent.setLines(7)
                            itemBinding.tvExpand.text = "展开"
                            itemBinding.ivExpand.setImageResource(R.drawable.icon_expand)
                        } else {
                            itemBinding.tvContent.maxLines = lineCount
                            itemBinding.tvExpand.text = "收起"
                            itemBinding.ivExpand.setImageResource(R.drawable.icon_expand_up)
                        }
                        itemBinding.tvContent.text = item.subjectDesc
                        isExpand = !isExpand
                    }
                }
                // modelType defaults to 1 when the item has none.
                itemBinding.enter.setOnClickListener {
                    ARouter.getInstance()
                        .build("/MODULE_NICE_HUAINAN/NiceHuaiNanTopicListActivity")
                        .withInt(
                            "modelType",
                            item.modelType ?: 1
                        )
                        .withString(
                            "subjectId",
                            item.subjectId
                        )
                        .navigation()
                }
            }
        }

    init {
        val binding = getBinding()
        // Attribute JSON is parsed on widgetData before its list is read.
        ComponentAttrUtils.parseComponentAttrJson(widgetData)

        var listData = widgetData.cmsPlateFixedinfoFlowList
        // With a null list the RecyclerView gets no adapter and shows nothing.
        if (listData != null) {
            binding.rvList.adapter = mAdapter

            mAdapter.addData(listData)
        }
    }
}
