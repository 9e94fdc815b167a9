/*
 * Builds a ViewPager over the given fragments with a tab strip whose tabs are NewsTitleEntity
 * objects made from the titles. It forwards each selected page position to the optional listener.
 * It takes no data afterwards, since setData does nothing.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.brineno.guanhuaiclient.entity.NewsTitleEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutLiveTabViewpagerWidgetBinding
import com.dalrotia.client.ui.listener.LivePageChangeListener
import com.flyco.tablayout.listener.CustomTabEntity

/** Tab pager of the live-detail page; page changes go to [listener]. */
class LiveTabViewPagerWidget(
    context: Context,
    manager: FragmentManager,
    fragmentList: ArrayList<Fragment>,
    titles: ArrayList<String>,
    private val listener: LivePageChangeListener? = null
) : BaseWidget<LayoutLiveTabViewpagerWidgetBinding>(context) {

    init {
        val tabList = ArrayList<CustomTabEntity>()
        titles.forEach { tabList.add(NewsTitleEntity(it)) }
        binding.viewpager.adapter = LearnTabViewPagerWidget.InnerPagerAdapter(manager, fragmentList, titles)
        // The context must be an AppCompatActivity, otherwise this cast throws.
        binding.tabLayout.setViewPager(binding.viewpager, tabList, context as AppCompatActivity, fragmentList)
        binding.viewpager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // With no listener, a page selection is simply dropped.
                listener?.onPageSelected(position)
            }
        })
        // Selects the first tab only after the pager and the strip are linked.
        binding.tabLayout.currentTab = 0
    }

    override fun isHorizontalMargin(margin: Int): Boolean = true

    override fun needDividingLine(): Boolean = false

    override fun setData(data: WidgetData) {}
}
