/*
 * Hosts a two-column staggered grid of news cards backed by TwoNewsOneRowAdapter, which reads this
 * widget's widgetData for channel and column ids. Construction shows sectionInfoList and addData
 * appends more items; a null list in either place adds nothing.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutWidgetTwoNewsOneRowBinding

class TwoNewsOneRowWidget(context: Context, val widgetData: BaseWidgetData) :
    BaseWidget<LayoutWidgetTwoNewsOneRowBinding>(context, widgetData), CommonWidget {

    private val mAdapter = TwoNewsOneRowAdapter(context, this)

    init {
        with(binding) {
            rvContent.apply {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                adapter = mAdapter
            }
        }
        mAdapter.addData(widgetData.sectionInfoList ?: arrayListOf())
    }

    fun addData(list: ArrayList<BaseWidgetData>?) {
        mAdapter.addData(list ?: arrayListOf())
    }


    /**
     * Empty, so the content changes only through the constructor and addData.
     */
    override fun setData(data: WidgetData) {
    }

    override fun needDividingLine(): Boolean {
        return false
    }
}
