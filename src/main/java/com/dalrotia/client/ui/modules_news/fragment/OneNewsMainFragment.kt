/*
 * Builds the pager once the plate's channels arrive, ordering them by the user's saved list and
 * keeping page positions in step with mChannelList. Each page change goes through showColumnItem,
 * which shows the cached columns or asks for a C5 channel's. The reply lands in
 * getChannelColumnsSuccess and is pushed into the current TabFragment. onResume rebuilds
 * everything when the saved order no longer matches what is shown.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.SelectColumnItemEvent
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsMainBinding
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.util.LoginUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable

/**
 * Home tab M1: the plate's channels as tabs over a pager of channel fragments. A leading "飞卡"
 * channel becomes the fly-card icon; the user's saved channel order (MoreChannelActivity) wins.
 * As on the News tab (OneNewsNewsFragment): a column channel (C5) shows its columns above its page,
 * the side ad floats over the page when the server has one, and the channel "more" icon shows only
 * for an editable plate (isEdit 1).
 */
class OneNewsMainFragment : BaseFragment<NewsPresenter, FragmentOnenewsMainBinding>(), NewsView {
    private var plateId: String? = null
    /**
     * Empty until a fly-card channel comes first in the channel list.
     */
    private var flyCardId = ""
    /**
     * Set after the first pager build; until then onResume never rebuilds.
     */
    private var isLoadSuccess = false
    /**
     * Channels in tab order. An index here is the same page index in fragmentList.
     */
    private val mChannelList = ArrayList<PlateChannelEntity>()
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Server channels minus the fly card, in server order; orderedChannels picks from this.
     */
    private var allChannels = ArrayList<PlateChannelEntity>()
    private var isEdit: Int? = 0
    /**
     * Columns per channel id; cleared when the pages are rebuilt.
     */
    private val mColumnList = HashMap<String, ArrayList<ChannelColumnItem>>()
    private val mAdapter = OneNewsNewsFragment.ColumnAdapter()
    /**
     * Index of the channel whose column row is shown, -1 before the first build.
     */
    private var showColumnItemPosition = -1

    override fun initVariable() {
        plateId = arguments?.getString("plateId")
        isEdit = arguments?.getInt("isEdit")
        mAdapter.setOnItemClickListener { _, _, position -> selectColumn(position) }
    }

    /** A column picked on MoreColumnActivity. */
    @Subscribe
    fun onMessage(event: SelectColumnItemEvent) {
        // A position outside the current column list, such as one from a list since replaced, is
        // ignored.
        if (event.position !in mAdapter.data.indices) return
        selectColumn(event.position)
        binding.rvColumn.scrollToPosition(event.position)
    }

    /** Checks the column at [position] only and shows its news in the current channel's page. */
    private fun selectColumn(position: Int) {
        // Every row is notified, so the previous check mark clears as well as the new one being
        // set.
        mAdapter.data.forEachIndexed { p, it ->
            it.isChecked = p == position
            mAdapter.notifyItemChanged(p)
        }
        showColumn(mAdapter.getItem(position))
    }

    private fun showColumn(item: ChannelColumnItem) {
        // Does nothing when there is no current page or it is not a TabFragment.
        val fragment = fragmentList.getOrNull(showColumnItemPosition) as? TabFragment ?: return
        // A column without an id loads the whole channel, with no column id and no H5 value.
        if (item.columnId == null) fragment.updateData(item.channelId.toString(), null, item.channelType)
        else fragment.updateData(item.channelId.toString(), item.columnId.toString(), item.channelType, item.columnH5)
    }

    override fun initView() {
        binding.flyCardIcon.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MAIN/FlyCardActivity").withString("channelId", flyCardId).navigation()
        }
        binding.channelMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NEWS/MoreChannelActivity")
                .withInt("plateId", (plateId ?: "0").toInt())
                .withSerializable("list", allChannels as Serializable?)
                .navigation()
        }
        binding.channelMore.visibility = if (isEdit == 1) View.VISIBLE else View.GONE
        binding.rvColumn.adapter = mAdapter
        // The button shows only when showColumnItem found more than 5 columns, so the position is
        // valid here.
        binding.columnMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NEWS/MoreColumnActivity")
                .withSerializable("list", mColumnList[mChannelList[showColumnItemPosition].channelId] as Serializable?)
                .navigation()
        }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showColumnItem(position)
        })
        binding.ivClose.setOnClickListener { binding.floatLayout.visibility = View.GONE }
        // The side ad and the column row stay hidden until their data arrives.
        binding.floatLayout.visibility = View.GONE
        binding.layoutColumn.visibility = View.GONE
    }

    override fun loadData() {
        mPresenter?.getAllChannel(plateId ?: "")
        // The side ad shows only when the presenter calls back.
        mPresenter?.getSideAdList { binding.floatLayout.visibility = View.VISIBLE }
    }

    override fun onResume() {
        super.onResume()
        // Compares ids only. With a saved order "3,1" while tabs show 1 then 3, the pages are
        // rebuilt.
        if (isLoadSuccess && allChannels.isNotEmpty() && orderedChannels().map { it.channelId } != mChannelList.map { it.channelId }) {
            loadChannels()
        }
    }

    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        // Only a first channel named "飞卡" counts. It is removed from the list passed in, so it
        // never becomes a tab.
        if (data.isNotEmpty() && data[0].channelName == "飞卡") {
            binding.flyCardIcon.visibility = View.VISIBLE
            flyCardId = data[0].channelId.toString()
            data.removeAt(0)
        } else {
            binding.flyCardIcon.visibility = View.GONE
        }
        // With a single channel the tab row is hidden.
        if (data.size == 1) binding.clNewsCategory.visibility = View.GONE
        allChannels = data
        loadChannels()
    }

    /** The columns of a C5 channel, kept per channel; the first is checked and shown in the current page. */
    override fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>) {
        mColumnList[channelId] = data
        // A reply for a channel that is no longer shown is only cached.
        if (showColumnItemPosition !in mChannelList.indices || mChannelList[showColumnItemPosition].channelId != channelId) return
        if (data.isNotEmpty()) {
            data[0].isChecked = true
            showColumn(data[0])
        }
        // Shows the row now, since the earlier call found no cached columns.
        showColumnItem(showColumnItemPosition)
    }

    /** Shows the column row for the channel at [position]: its cached columns, a request for a C5 channel's, or none. */
    private fun showColumnItem(position: Int) {
        if (position !in mChannelList.indices) return
        showColumnItemPosition = position
        val channel = mChannelList[position]
        val columns = mColumnList[channel.channelId]
        // A request is sent only when nothing is cached for a C5 channel; the row stays hidden
        // until the reply.
        if (columns == null && channel.channelType == PlateMenuType.TYPE_C5.value) {
            mPresenter?.getChannelColumns(channel.channelId ?: "", channel.isShow == 1)
        }
        binding.layoutColumn.visibility = if (columns.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The more button needs 6 or more columns; 5 show without it.
        binding.columnMore.visibility = if ((columns?.size ?: 0) > 5) View.VISIBLE else View.GONE
        mAdapter.setNewInstance(columns ?: ArrayList())
    }

    private fun orderedChannels(): List<PlateChannelEntity> {
        // The saved value is a comma-separated id list. Only channels it names appear, in its
        // order. With saved "2,1" and channels 1, 2, 3, the tabs are 2 then 1. Ids with no
        // matching channel are dropped.
        val saved = LoginUtils.getManageChannelData((plateId ?: "0").toIntOrNull() ?: 0)
        if (saved.isEmpty()) return allChannels
        return saved.split(",").mapNotNull { id -> allChannels.firstOrNull { it.channelId == id } }
    }

    private fun loadChannels() {
        mChannelList.clear()
        mChannelList.addAll(orderedChannels())
        fragmentList.clear()
        // Cleared along with the fragments, so each new page asks for its columns again.
        mColumnList.clear()   // the new pages get their columns again
        mChannelList.forEach { fragmentList.add(CreateFragmentUtils().createFragment(it)) }
        binding.vpContent.offscreenPageLimit = 0
        binding.channelsTabLayout.setViewPager(
            binding.vpContent, mChannelList.map { it.channelName ?: "" }.toTypedArray(), fragmentList, childFragmentManager
        )
        binding.channelsTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.vpContent.currentItem = position
            }
            override fun onTabReselect(position: Int) {}
        })
        binding.channelsTabLayout.currentTab = 0
        // Called directly, since a pager already on page 0 may not report a page change.
        showColumnItem(0)
        isLoadSuccess = true
    }

    /**
     * Lazy loading defers loadData, so no channels are requested until the fragment is shown.
     */
    override fun needLazyLoadData(): Boolean = true

    /** Re-tapping the tab refreshes the channel page on screen. */
    fun refreshPage() {
        val index = binding.channelsTabLayout.currentTab
        // Guards against a tap before the pages exist. The channel and fragment share the index.
        if (index in fragmentList.indices) CreateFragmentUtils().fragmentAutoRefresh(mChannelList[index], fragmentList[index])
    }
}
