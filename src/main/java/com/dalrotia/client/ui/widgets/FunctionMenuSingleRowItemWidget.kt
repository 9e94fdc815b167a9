/*
 * Shows the section's feature list as a menu in a RecyclerView, choosing a horizontal row or a
 * grid from the row and column settings. It also picks an item layout from the menu shape and
 * type. It then sets the icon size, a fixed size for round icons or a computed width and height
 * for rectangular ones, in internal fields. The adapter receives the widget itself together with
 * the layout and the list. All of this happens in the constructor, and setData does nothing.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ImageRatioEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.R
import com.dalrotia.client.databinding.LayoutFunctionMenuTwoItemBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ui.FunctionMenuStyle

class FunctionMenuSingleRowItemWidget(
    context: Context,
    val widgetData: BaseWidgetData
) :
    BaseWidget<LayoutFunctionMenuTwoItemBinding>(context, widgetData) {
    private var mLayoutId = 0
    private var isShowMenuTitle = false
    /**
     * These fields are internal, so code in the same module can read them; the widget passes
     * itself to the adapter.
     */
    internal var isRoundMenuIcon = false

    /**
     * Only one of the two size fields is set, depending on isRoundMenuIcon; the other stays 0 or
     * null.
     */
    internal var mRoundIconSize = 0
    internal var mRoundRectIconSize: ImageRatioEntity? = null

    init {
        if (widgetData.sectionIsName == "Y") {
            binding.tvTitle.text = widgetData.sectionName
        } else {
            binding.ctlHeader.visibility = View.GONE
        }
        showMore(binding.tvMore, widgetData.isMore)

        // A missing column count becomes "0" and a non-numeric one leaves 0; a count below 1
        // makes the grid branch fall back to a horizontal row.
        var columnNumber = 0
        try {
            val number = widgetData.sectionMenuColumns ?: "0"
            columnNumber = number.toInt()
        } catch (e: Exception) {
        }

        // "M1" forces a horizontal row whatever the row and column counts are.
        val isLinear = TextUtils.equals(widgetData.sectionMenuRows, "M1")

        if (isLinear) {
            binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        } else {
            // A missing row count defaults to "2". Unlike the column count, this toInt is not
            // inside a try, so a non-numeric value throws from the constructor. For example, rows
            // "2" with columns "4" gives a four-column grid, while rows "1" or columns "0" gives a
            // horizontal row.
            val number = widgetData.sectionRowsNumber ?: "2"
            val rowNumber = number.toInt()
            if (rowNumber > 1 && columnNumber > 0) {
                binding.rvList.layoutManager = GridLayoutManager(
                    context, columnNumber
                )
            } else {
                //横向
                binding.rvList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
        }

        mLayoutId = layoutId
        isShowMenuTitle = TextUtils.equals(widgetData.sectionFunctionName, "Y")
        isRoundMenuIcon = TextUtils.equals(widgetData.sectionFunctionMenuShape, "1") //是否菜单按钮为圆形
        if (isRoundMenuIcon) {
            mRoundIconSize = FunctionMenuStyle.roundIconWidthAndHeight
        } else {
            val functionMenuSize = widgetData.sectionFunctionMenuSize
            // A null list counts as one item when the icon size is computed.
            val size = widgetData.cmsPlateFeaturesList?.size ?: 1
            //计算得出按钮图片的高宽
            mRoundRectIconSize = FunctionMenuStyle.getIconWidthAndHeight(functionMenuSize, size)
        }

        binding.rvList.isNestedScrollingEnabled = false
        //最外层只要多的菜单布局格式，都不能滚动
        val adapter = FunctionMenuSingleRowAdapter(this, context, mLayoutId,
            widgetData.cmsPlateFeaturesList ?: arrayListOf()
        )
        // A null feature list is replaced by a new empty list, so the adapter always receives a
        // non-null list.
        binding.rvList.adapter = adapter
    }

    /**
     * Chooses one of four item layouts from two settings: shape "1" selects circle and anything
     * else selects rect, then type "3" selects connect and anything else selects space. For
     * example, shape "1" with type "2" gives item_function_menu_icon_circle_space.
     */
    private val layoutId: Int
        get() {
            if (widgetData.sectionFunctionMenuShape == "1") { //圆形
                return if (widgetData.sectionFunctionMenuType == "3") { //首尾相连
                    R.layout.item_function_menu_icon_circle_connect
                } else { //留白
                    R.layout.item_function_menu_icon_circle_space
                }
            } else {
                return if (widgetData.sectionFunctionMenuType == "3") { //首尾相连
                    R.layout.item_function_menu_icon_rect_connect
                } else { //留白
                    R.layout.item_function_menu_icon_rect_space
                }
            }
        }

    override fun needDividingLine(): Boolean {
        return false
    }

    override fun setData(data: WidgetData) {
    }
}
