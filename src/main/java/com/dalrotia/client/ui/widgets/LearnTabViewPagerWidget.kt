/*
 * Shows a tab strip above a ViewPager of fragments, all wired up once while the widget is
 * constructed. init checks that the fragment and title lists line up, turns each title into a tab
 * entry, installs InnerPagerAdapter over the same lists and links the tab layout to the pager.
 * Page selections, whether from a swipe, a tab tap or switch, are passed to the listener
 * registered through setOnTabPageChangeListener. A listener registered after construction misses
 * no selection made later, because the pager callback reads the field each time.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.listener.CustomTabEntity
import com.brineno.guanhuaiclient.entity.NewsTitleEntity
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutLearnTabViewpagerWidgetBinding

class LearnTabViewPagerWidget constructor(
    context: Context,
    private val manager: FragmentManager,
    private val fragmentList: ArrayList<Fragment> = ArrayList(),
    val titles: ArrayList<String>,
    val data: WidgetData? = null
) : BaseWidget<LayoutLearnTabViewpagerWidgetBinding>(context) {

    private var onTabPageChangeListener: OnTabPageChangeListener? = null

    init {
        init()
    }

    fun getViewPage(): ViewPager {
        return binding.viewpager
    }

    fun setOnTabPageChangeListener(listener: OnTabPageChangeListener) {
        this.onTabPageChangeListener = listener
    }

    private fun init() {
        // An empty fragmentList skips the check, so titles alone are accepted, though the adapter
        // then reports zero pages. With 3 fragments and 2 titles this throws.
        if (fragmentList.isNotEmpty() && fragmentList.size != titles.size) {
            throw IllegalArgumentException("fragment与title数量必须保持对应且相同")
        }
        val tabList = ArrayList<CustomTabEntity>()
        titles.forEach {
            tabList.add(NewsTitleEntity(it))
        }
        binding.viewpager.adapter = InnerPagerAdapter(manager, fragmentList, titles)
        // The widget's context must be an AppCompatActivity; any other context throws
        // ClassCastException here.
        binding.tabLayout.setViewPager(
            binding.viewpager,
            tabList,
            context as AppCompatActivity,
            fragmentList
        )
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Reads the listener field on each call, so replacing or setting it later takes effect
            // on the next selection.
            override fun onPageSelected(position: Int) {
                onTabPageChangeListener?.onTabPageChanged(position)
            }
        })

        // Starts on the first tab once the pager is linked.
        binding.tabLayout.currentTab = 0
    }

    /**
     * index is a position in fragmentList; moving to a different page fires onPageSelected and so
     * the listener.
     */
    fun switch(index: Int) {
        try {
            binding.viewpager?.currentItem = index
        } catch (e: Exception) {

        }
    }

    override fun isHorizontalMargin(margin: Int): Boolean {
        return true
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    interface OnTabPageChangeListener {
        fun onTabPageChanged(position: Int)
    }

    /**
     * Serves pages by index from the lists the widget was built with.
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible fragment reach RESUMED, while
     * the others stay at most STARTED.
     */
    class InnerPagerAdapter(
        fm: FragmentManager,
        val fragments: ArrayList<Fragment>,
        val titles: ArrayList<String>
    ) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return fragments.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Reading titles by the same index is in range whenever init accepted the lists, since
            // non-empty fragment and title lists must be the same size.
            return titles[position]
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Pages are kept alive instead of being destroyed
        }

        /**
         * POSITION_NONE makes ViewPager treat every page as removed on notifyDataSetChanged, so
         * all pages are added again.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }
    }


    override fun setData(data: com.brineno.guanhuaiclient.entity.WidgetData) {
    }
}
