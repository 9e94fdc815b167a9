/*
 * Builds a tabbed pager of one channel's columns. initVariable reads channelId and an optional
 * comma-separated column filter from the arguments. loadData asks the presenter for the channel's
 * columns, and its callback getChannelColumnsSuccess does the rest of the work. That callback
 * filters the columns, makes one child fragment per column and binds the fragments and their tab
 * titles to the ViewPager. fragmentList is shared between that callback and the page listener set
 * in initView, which stops video on every page but the selected one.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingAniTabLayout
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsC5Binding
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvFragment
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvNewFragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import com.dalrotia.client.util.CreateFragmentUtils

class OneNewsC5Fragment : BaseFragment<OneNewsC5Presenter, FragmentOneNewsC5Binding>(),
    OneNewsC5View {
    /**
     * Read from the arguments; a null value is sent to the presenter as an empty string.
     */
    private var channelId: String? = null
    private var columnInUrl: String? = null
    /**
     * Appended in the same order as the tab titles, so index i in the page listener is the page at
     * position i.
     */
    private val fragmentList = ArrayList<Fragment>()
    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        columnInUrl = arguments?.getString("columnInUrl")
    }

    override fun initView() {
        binding.channelsTabLayout.setAniState(false)
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // An exception thrown by any stopVideo call is caught here, which also ends the
                // loop for the pages after it.
                runCatching {
                    // Stop video playback on every page except the selected one
                    for (i in fragmentList.indices) {
                        val fragment = fragmentList[i]
                        // Each of the three fragment types is checked on its own, and a page of
                        // any other type is left as it is.
                        if (fragment is TabFragment && i != position) {
                            fragment.stopVideo()
                        }
                        if (fragment is OneNewsTvFragment && i != position) {
                            fragment.stopVideo()
                        }
                        if (fragment is OneNewsTvNewFragment && i != position) {
                            fragment.stopVideo()
                        }
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun loadData() {
        // The column list comes back through getChannelColumnsSuccess.
        mPresenter?.getChannelColumns(channelId ?: "")
    }

    /**
     * Required by OneNewsC5View; getChannelColumns, the only presenter call made here, never calls
     * it.
     */
    override fun initData(data: ArrayList<BaseWidgetData>) {
    }

    override fun addData(data: ArrayList<BaseWidgetData>) {
    }

    override fun getChannelColumnsSuccess(
        channelId: String,
        data: ArrayList<ChannelColumnItem>
    ) {
        var lastData = data
        // The match compares text, and the kept columns stay in the server's order. For example,
        // "3,7" keeps columns 7 and 3 but drops 5, while "3, 7" yields " 7", which never matches.
        if (!columnInUrl.isNullOrEmpty()) {
            val tempList = ArrayList<ChannelColumnItem>()
            val columns = columnInUrl!!.split(",")
            data.forEach {
                if (columns.contains(it.columnId.toString())
                ) {

                    tempList.add(it)
                }
            }

            lastData = tempList
        }
        // The tab strip is hidden only when exactly one column remains; with none it stays visible
        // and no pages are added.
        if (lastData.size > 0) {
            if (lastData.size == 1) {
                binding.channelsTabLayout.visibility = View.GONE
            }
        }
        lastData.forEach {
            // The entity carries the channel and column to CreateFragmentUtils and is used only in
            // the else branch.
            val plateChannelEntity = PlateChannelEntity(
                appId = "239".toInt(),
                channelId = channelId,
                channelType = it.channelType,
                columnId = it.columnId,
            )
            // C1 columns get a OneNewsColumnFragment, whose initVariable reads back these two
            // string arguments.
            if (it.channelType == PlateMenuType.TYPE_C1.value) {
                val fragment = OneNewsColumnFragment()
                fragment.arguments = Bundle().apply {
                    putString(
                        "channelId",
                        channelId
                    )
                    putString("columnId", it.columnId.toString())

                }
                fragmentList.add(fragment)
            } else {
                fragmentList.add(
                    CreateFragmentUtils().createFragment(
                        plateChannelEntity
                    )
                )
            }
        }
        val splitTabLayout: SlidingAniTabLayout = binding.channelsTabLayout
        // ViewPager treats a limit below 1 as 1, so the pages next to the current one are still
        // kept alive.
        binding.vpContent.offscreenPageLimit = 0
        // Titles come from lastData in the order the fragments were added, and a null channel name
        // becomes an empty title.
        splitTabLayout.setViewPager(binding.vpContent,
            lastData.map { it.channelName ?: "" }.toTypedArray(),
            fragmentList,
            childFragmentManager
        )
    }

    fun autoRefresh() {}

}
