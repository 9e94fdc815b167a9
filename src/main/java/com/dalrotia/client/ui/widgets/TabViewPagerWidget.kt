package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutTabViewpagerWidgetBinding

/** Sliding tab strip over a pager of [fragmentList], one tab per title. */
class TabViewPagerWidget(
    mContext: Context,
    private val fragmentManager: FragmentManager,
    private val fragmentList: ArrayList<Fragment>,
    val titles: ArrayList<String>
) : BaseWidget<LayoutTabViewpagerWidgetBinding>(mContext) {

    init {
        // the activity's manager puts the pages into the first view of the pager's id in the window: an id of its own
        binding.viewpager.id = View.generateViewId()
        binding.viewpager.adapter = LearnTabViewPagerWidget.InnerPagerAdapter(fragmentManager, fragmentList, titles)
        binding.tabLayout.setViewPager(binding.viewpager, titles.toTypedArray(), fragmentList, fragmentManager)
    }

    fun getViewPage(): ViewPager = binding.viewpager

    fun switch(index: Int) {
        if (index in 0 until fragmentList.size) binding.viewpager.currentItem = index
    }

    override fun isHorizontalMargin(margin: Int): Boolean = true

    override fun needDividingLine(): Boolean = false

    override fun setData(data: WidgetData) {}
}
