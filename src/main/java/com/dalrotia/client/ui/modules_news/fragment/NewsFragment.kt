/*
 * Shows news channels as tabs over a ViewPager, with one page fragment per channel, and a list of
 * columns for the tab at position 1 that can replace that tab's channel. Channels come from
 * locally managed data or, when none is saved, from the presenter. Both paths end in loadChannels,
 * which builds the fragments, titles and listeners. Tapping tab 1 toggles its column list through
 * showColumnItem. Picking a column swaps it with tab 1's channel in refreshAllData, and
 * refreshImageData redraws the titles.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.NewsTitleEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentNewsBinding
import com.dalrotia.client.databinding.ItemTabTitleBinding
import com.dalrotia.client.ui.module_interaction.fragment.InteractionRevealedHomeFragment
import com.dalrotia.client.ui.module_interaction.fragment.SocialCircleFragment
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class NewsFragment : BaseFragment<NewsPresenter, FragmentNewsBinding>(), NewsView {

    /**
     * Channels as currently shown as tabs; refreshAllData overwrites entry 1 when a column is
     * picked.
     */
    private val mChannelList: ArrayList<PlateChannelEntity> = ArrayList()
    /**
     * Copy of the channels as loaded, so refreshAllData can rebuild the original tab-1 channel
     * after mChannelList[1] has been swapped.
     */
    private val mChannelListOld: ArrayList<PlateChannelEntity> = ArrayList()
    private val fragmentList = ArrayList<Fragment>()
    private var plateId: String? = null
    /**
     * Set at the end of loadChannels so onResume does not rebuild tabs that already exist;
     * loadData clears it again.
     */
    private var isLoadSuccess = false
    /**
     * Whether the column list under tab 1 is open; showColumnItem toggles it, and leaving tab 1 or
     * picking a column closes it.
     */
    private var isShowColumnItem = false

    /**
     * Maps tab index to channel id, filled in loadChannels; title views carry the id as their tag,
     * and click handlers find the index again from it.
     */
    private val idMap = HashMap<Int, String?>()
    private val mAdapter = ColumnAdapter()

    /** 当前可见栏目信息  */
    private var mChannelColumnItemList = ArrayList<ChannelColumnItem>()

    /** 淮南标题所对应栏目  */
    private var mChannelColumnItemList_old = ArrayList<ChannelColumnItem>()

    override fun initVariable() {
        plateId = arguments?.getString("plateId")
        // Picking a column marks only that row as checked, loads the column into the page at index
        // 1, closes the list and swaps the titles.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val data = mAdapter.getItem(position)
            mAdapter.data.forEachIndexed { index, node ->
                node.isChecked = index == position
                mAdapter.notifyItemChanged(index)
                if (node.isChecked) {
                    // Column picks always go to the page at index 1, and only a TabFragment there
                    // is updated; other page types are left as they are.
                    when (val fragment = fragmentList[1]) {
                        is TabFragment -> {
                            // A column without a columnId is loaded by channel id alone; otherwise
                            // both ids are passed, each turned into a string.
                            if (null == data.columnId) {
                                fragment.updateData("${data.channelId}")
                            } else {
                                fragment.updateData("${data.channelId}", "${data.columnId}")
                            }
                            fragment.loadChannelColumns()

                            mAdapter.setNewInstance(ArrayList())
                            // index is the clicked row, and the rows were filled from
                            // mChannelColumnItemList, so it is also the position in that list.
                            refreshAllData(index)
                            isShowColumnItem = false
                            refreshImageData(false)

                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Locally managed channels take precedence over the server list. The saved list also
        // fills mChannelListOld, which refreshAllData reads for the original tab-1 channel.
        if (!isLoadSuccess) {
            val data = LoginUtils.getManageChannelData()
            if (data.isNotEmpty()) {
                mChannelList.clear()
                mChannelList.addAll(data)
                mChannelListOld.clear()
                mChannelListOld.addAll(data)
                loadChannels()
            } else {
                // Without saved channels, the list is requested for the plateId taken from the
                // argument bundle.
                mPresenter?.getAllChannel(plateId)
            }
        }
    }

    override fun needLazyLoadData(): Boolean {
        return true
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    override fun initView() {
        binding.rvColumn.adapter = mAdapter
    }

    override fun loadData() {
        // Clearing the flag makes the next onResume load channels again, from saved data or from
        // the presenter.
        isLoadSuccess = false
    }

    /**
     * Same fill as the saved-data path in onResume: both lists get the received channels before
     * the tabs are built.
     */
    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        mChannelList.clear()

        mChannelList.addAll(data)

        mChannelListOld.clear()
        mChannelListOld.addAll(data)

        loadChannels()
    }

    private fun loadChannels() {
        // Rebuilding starts from an empty fragment list so that tabs, fragments and idMap keys
        // share the same indexes.
        fragmentList.clear()
        val list = ArrayList<CustomTabEntity>()
        mChannelList.forEach {
            // The channel named 淮南 gets a down arrow as its title icon; refreshImageData later
            // picks the arrow by position 1, not by name.
            if (it!!.channelName == "淮南") {
                val drawableRes = R.drawable.down_arrow
                list.add(NewsTitleEntity(it.channelName, drawableRes, drawableRes, true))
            } else {
                list.add(NewsTitleEntity(it!!.channelName))
            }
        }
        mChannelList.forEachIndexed { index, it ->
            fragmentList.add(createFragment(it))
            idMap[index] = it!!.channelId
        }
        val tabLayout = binding.channelsTabLayout
        binding.vpContent.offscreenPageLimit = 0
        tabLayout.setViewPager(binding.vpContent, list, activity, fragmentList)
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.channelsTabLayout.computeScroll()
                binding.channelsTabLayout.currentTab = position
                binding.vpContent.currentItem = position
                // Tapping tab 1 toggles its column list; any other tab empties the list.
                showColumnItem(position)
            }

            override fun onTabReselect(position: Int) {}
        })
        for (i in fragmentList.indices) {
            // 14sp is only a starting size; the loop at the end of this method sets 18 or 16.
            tabLayout.getTitleView(i).textSize = 14f
            tabLayout.getTitleView(i).tag = idMap[i]
            // Each click finds its tab by the channel id tag. If two tabs share an id, each is
            // selected in turn and the last one wins.
            tabLayout.getTitleView(i).setOnClickListener { v ->
                idMap.forEach { (key: Int, value: String?) ->
                    if (value == v.tag) {
                        binding.channelsTabLayout.currentTab = key
                        binding.vpContent.currentItem = key
                        showColumnItem(key)
                    }
                }
            }
        }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // The selected title is 18sp and fake bold, the others 16sp. Leaving tab 1 closes its
            // column list and turns its arrow back down.
            override fun onPageSelected(position: Int) {
                for (j in fragmentList.indices) {
                    tabLayout.getTitleView(j).textSize = if (j == position) 18.0f else 16.0f
                    tabLayout.getTitleView(j).paint.isFakeBoldText = j == position
                }
                if (position != 1) {
                    isShowColumnItem = false
                    mAdapter.setNewInstance(ArrayList())
                    refreshImageData(false)
                }
                binding.channelsTabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        tabLayout.currentTab = 0
        for (i in fragmentList.indices) {
            tabLayout.getTitleView(i).textSize = if (i == tabLayout.currentTab) 18.0f else 16.0f
            tabLayout.getTitleView(i).paint.isFakeBoldText = i == tabLayout.currentTab
        }
        // Tabs now exist, so onResume skips loading until loadData clears this flag.
        isLoadSuccess = true
    }

    /**
     * Channel ids "788" and "789" get their own fragment types. Every other channel gets a
     * TabFragment that receives its id under "channelId".
     */
    private fun createFragment(plateChannelEntity: PlateChannelEntity): Fragment {
        LogUtils.json("okhttp.OkHttpClient", plateChannelEntity)
        return if (plateChannelEntity.channelId == "788") {
            SocialCircleFragment()
        } else if (plateChannelEntity.channelId == "789") {
            //揭秘
            InteractionRevealedHomeFragment()
        } else {
            val fragment = TabFragment()
            val args = Bundle()
            args.putString("channelId", plateChannelEntity.channelId)
            fragment.arguments = args
            fragment
        }
    }

    private fun showColumnItem(position: Int) {
        if (position == 1) {
            // A second tap on tab 1 closes the list and turns the arrow back down.
            if (isShowColumnItem) {
                isShowColumnItem = false
                mAdapter.setNewInstance(ArrayList())
                refreshImageData(false)
            } else {
                isShowColumnItem = true
                // Cached columns are shown again without a request; only while the cache is empty
                // are columns requested for tab 1's channel id from idMap.
                if (mChannelColumnItemList.isNotEmpty()) {
                    getChannelColumnsSuccess("", mChannelColumnItemList)
                    refreshImageData(true)
                } else {
                    val id = idMap[position]!!
                    mPresenter?.getChannelColumns(id)
                }
            }
        } else {
            mAdapter.setNewInstance(ArrayList())
        }
    }

    /**
     * 重置viewpager，并按保存的频道管理数据(CHANNEL_MANAGE_DATA)重新加载频道
     */
    private fun releaseViewPager() {
        if (binding.vpContent.adapter == null) {
            return
        }
        try {
            fragmentList.forEachIndexed { index, it ->
                binding.vpContent.adapter?.destroyItem(binding.vpContent as ViewGroup, index, it)
            }
            mChannelList.clear()
            mChannelList.addAll(Hawk.get("CHANNEL_MANAGE_DATA"))
            loadChannels()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>) {
        // Only the first result is trimmed and cached: its last two entries are dropped. For
        // example, 5 columns leave 3. With one entry, the second removal throws and is ignored,
        // which leaves the list empty.
        if (mChannelColumnItemList.size == 0) {
            try {
                data.removeAt(data.size - 1)
                data.removeAt(data.size - 1)
            } catch (e: Exception) {
            }
            // Both fields point to the same list object here; refreshAllData later replaces
            // mChannelColumnItemList with a new list instead of editing it.
            mChannelColumnItemList = data
            mChannelColumnItemList_old = data
        }
        mAdapter.setNewInstance(data)
        // An empty result shows no rows and leaves the arrow as it was.
        if (data.size > 0)
            refreshImageData(true)
    }

    /**
     * 刷新图片
     */
    private fun refreshImageData(isCheckIcon: Boolean) {
        // Rebuilds every tab title; only index 1 has an icon, pointing up while its column list is
        // open and down otherwise.
        val list = ArrayList<CustomTabEntity>()
        mChannelList.forEachIndexed { index, it ->
            if (index == 1) {
                if (isCheckIcon) {
                    list.add(NewsTitleEntity(it.channelName, R.drawable.up_arrow, R.drawable.up_arrow, true))
                } else {
                    val drawableRes = R.drawable.down_arrow
                    list.add(NewsTitleEntity(it.channelName, drawableRes, drawableRes, true))
                }

            } else {
                list.add(NewsTitleEntity(it.channelName))
            }

        }
        binding.channelsTabLayout.setViewPager(list)
    }

    /**
     * 刷新标题
     */
    private fun refreshAllData(position: Int) {
        // runCatching drops any exception, for example when position is past the end of the column
        // list or toInt fails on a non-numeric channel id.
        runCatching {
            val mChannelColumnItem = mChannelColumnItemList[position]
            val oldupchannel = mChannelList[1]
            if (oldupchannel.channelH5 == null) {
                oldupchannel.channelH5 = ""
            }
            val newupchannel = mChannelColumnItem.copy()
            newupchannel.channelId = oldupchannel.channelId?.toInt()
            newupchannel.columnId = oldupchannel.columnId
            newupchannel.channelName = oldupchannel.channelName
            // Tab 1 becomes a copy of its old channel that carries the picked column's id,
            // columnId and name, with the id turned into a string.
            val oldUpChannel = oldupchannel.copy()
            oldUpChannel.channelId = "${mChannelColumnItem.channelId}"
            oldUpChannel.columnId = mChannelColumnItem.columnId
            oldUpChannel.channelName = mChannelColumnItem.channelName
            mChannelList[1] = oldUpChannel
            // Picking the 淮南 entry restores the column list as first loaded.
            if ((mChannelColumnItem.channelName == "淮南")) { //刷新为初始值
                mChannelColumnItemList = mChannelColumnItemList_old
            } else {
                // Otherwise the new list starts with tab 1's original channel, from
                // mChannelListOld, as a column, followed by the original columns minus the picked
                // one. For example, original [A, B, C] with B picked gives [original, A, C].
                val upList = ArrayList<ChannelColumnItem>()
                val downList = ArrayList<ChannelColumnItem>()
                val oldMChannelItem = mChannelListOld[1]
                val originalUpChannel = mChannelColumnItem.copy()
                originalUpChannel.channelId = oldMChannelItem.channelId?.toInt()
                originalUpChannel.columnId = oldMChannelItem.columnId
                originalUpChannel.channelName = oldMChannelItem.channelName
                upList.add(originalUpChannel)
                for (nextInt in 0 until mChannelColumnItemList_old.size) {
                    downList.add(mChannelColumnItemList_old[nextInt])
                }
                // remove drops the first entry equal to the picked column; if no entry is equal,
                // nothing is removed.
                downList.remove(mChannelColumnItemList[position])
                for (i in 0 until downList.size) {
                    upList.add(downList[i])
                }
                mChannelColumnItemList = upList
            }
        }
    }


    /**
     * Fills the rows of the column list shown under the tab bar for tab 1.
     */
    inner class ColumnAdapter :
        BindingQuickAdapter<ChannelColumnItem, ItemTabTitleBinding>() {
        override fun convert(holder: BindingHolder<ItemTabTitleBinding>, item: ChannelColumnItem) {
            // A row shows only the column name; the checked state is kept on the item but is not
            // drawn here.
            holder.binding_2.root.text = item.channelName
        }

    }
}
