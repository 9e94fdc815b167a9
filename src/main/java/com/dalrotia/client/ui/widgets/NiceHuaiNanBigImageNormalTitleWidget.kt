/*
 * Renders a titled section whose children are shown in a list, the first as a 194dp full-width
 * cover image and the rest as nested widgets built by UiWidgetFactory. Title-bar visibility
 * follows the section's sectionIsName and isMore flags, read after the component attributes are
 * parsed. Before display, each child has its coverType set to "3", and its isNiceHuaiNan flag is
 * set to true as it is bound. The More button opens a list screen through ARouter with the
 * section's name, id and style fields.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.ItemNiceHuaiNanNormalTitleBinding
import com.dalrotia.client.databinding.LayoutNiceHuaiNanNormalTitleWidgetBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.util.NewsDetailsPageUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NiceHuaiNanBigImageNormalTitleWidget : BaseWidget<LayoutNiceHuaiNanNormalTitleWidgetBinding> {

    private val mAdapter : BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanNormalTitleBinding>
    private var widgetData: BaseWidgetData
    override fun needDividingLine(): Boolean {
        return  false
    }
    override fun setData(data: WidgetData) {}
    constructor(
        context: Context,
        widgetData: BaseWidgetData
    ) : super(context, widgetData) {

        this.widgetData = widgetData

        mAdapter = object : BindingQuickAdapter<BaseWidgetData, ItemNiceHuaiNanNormalTitleBinding>(){
            override fun convert(
                holder: BindingHolder<ItemNiceHuaiNanNormalTitleBinding>,
                item: BaseWidgetData
            ) {
                var binding = holder.binding

                // Recycled holders still contain the previous row's image or widget, so the
                // container is emptied before anything is added.
                binding.viewItem.removeAllViews()
                // Set before the nested widget is built; NewsTitlePicsWidget reads it to make its
                // background transparent.
                item.isNiceHuaiNan = true
                // Only the first row becomes a banner; INVISIBLE keeps the two decorations' space
                // so both row types share the same layout.
                if(holder.adapterPosition==0){

                    binding.imageView2.visibility = View.INVISIBLE
                    binding.imageView3.visibility = View.INVISIBLE

                    // 194dp is converted to pixels for the current screen density.
                    var params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(194F))

                    val imageview = ImageView(context)
                    imageview.scaleType = ImageView.ScaleType.FIT_XY

                    binding.viewItem.addView(imageview,params)

                    GlideEngine.getInstance().loadPhoto(context,item.coverImgUrl?:"",imageview)
                }else{
                    binding.imageView2.visibility = View.VISIBLE
                    binding.imageView3.visibility = View.VISIBLE

                    // A null widget leaves the row with only its decorations.
                    val widget = UiWidgetFactory.getUiWidget(context, item, null)
                    if (widget != null) {
                       binding.viewItem.addView(widget,layoutParams)
                    }
                }

                // The whole row opens the child's details page by its dataObjId and id.
                binding.root.setOnClickListener {
                    NewsDetailsPageUtil.getInstance().jumpToDetailsPage(
                        item.dataObjId, item.id
                    )
                }

            }
        }

        val bd = binding
        // Runs before the sectionIsName and isMore flags below are read.
        ComponentAttrUtils.parseComponentAttrJson(widgetData)
        bd.titleBar.tvTitle.setText(widgetData.sectionName)
        // Both "N" removes the bar; a single "N" hides only that part and keeps the bar's height,
        // e.g. sectionIsName "N" with isMore "Y" keeps just the More button.
        if (widgetData.sectionIsName == "N" && widgetData.isMore == "N") {
            bd.titleBar.root.visibility = View.GONE
        } else {
            if (widgetData.sectionIsName == "N") {
                bd.titleBar.tvTitle.visibility = View.INVISIBLE
                bd.titleBar.line.visibility = View.INVISIBLE
            }
            if (widgetData.isMore == "N") {
                bd.titleBar.tvMore.visibility = View.INVISIBLE
            }
        }

        val cmsPlateFixedinfoFlowList = widgetData.cmsPlateFixedinfoFlowList
        // With a null list the adapter is never attached and the section shows no rows.
        if (cmsPlateFixedinfoFlowList != null) {

            // This mutates the shared child objects, forcing cover type "3" on every child.
            for (widgetData in cmsPlateFixedinfoFlowList) {
                widgetData.coverType = "3"
            }
            bd.rvList.setAdapter(mAdapter)

            mAdapter.addData(cmsPlateFixedinfoFlowList)
        }

        bd.titleBar.tvMore.setOnClickListener {
            // coverType sent here is the section's own value, not the "3" forced onto the
            // children.
            ARouter.getInstance().build("/MODULE_NICE_HUAINAN/NiceHuaiNanMoreActivity")
                .withString("title", widgetData.sectionName)
                .withString("sectionId", widgetData.sectionId.toString())
                .withString("sectionType", widgetData.sectionType)
                .withString("coverType", widgetData.coverType)
                .withString("sectionStyleType",widgetData.sectionStyleType)
                .navigation()
        }
    }
}
