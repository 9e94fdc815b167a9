/*
 * Shows a plate's channels as a tab strip over a ViewPager, with one child page per channel and a
 * row of column chips for the current channel underneath. Channel data comes from stored managed
 * channels in onResume or from the presenter; getChannelsSuccess filters and orders it, then
 * loadChannels builds pages, titles and listeners. Tab taps and page swipes both reach
 * showColumnItem, which shows cached columns or requests them, and getChannelColumnsSuccess caches
 * the reply and picks a default column. Chip clicks and SelectColumnItemEvent push the chosen
 * column into the current TabFragment page. mChannelList, fragmentList and idMap stay
 * index-aligned, and showColumnItemPosition marks the page the chip row belongs to.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.LocationInfo
import com.brineno.guanhuaiclient.entity.NewsTitleEntity
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.brineno.guanhuaiclient.entity.SelectColumnItemEvent
import com.orhanobut.hawk.Hawk
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsNewsBinding
import com.dalrotia.client.databinding.ItemTabTitleBinding
import com.dalrotia.client.ext.toast
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.listener.PageCloseListener
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvFragment
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvNewFragment
import com.dalrotia.client.ui.widgets.PlateMenuType
import com.dalrotia.client.ui.widgets.fragment.TabFragment
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.util.ListenerUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.util.PermissionUtil
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe
import java.io.Serializable

/**
 * Registers itself with ListenerUtils in initView, so onPageClose can move the pager back to
 * lastIndex.
 */
class OneNewsNewsFragment : BaseFragment<NewsPresenter, FragmentOnenewsNewsBinding>(),
    NewsView , PageCloseListener{

    /**
     * Channels in tab order, refilled by onResume or getChannelsSuccess before each loadChannels,
     * so index p here matches fragmentList[p] and idMap[p].
     */
    private val mChannelList = ArrayList<PlateChannelEntity>()
    /**
     * One page per entry of mChannelList, rebuilt by createFragment on every loadChannels.
     */
    private val fragmentList = ArrayList<Fragment>()
    private val idMap = HashMap<Int, String?>() // fragmentList index -> channelId
    /**
     * Converted with toInt wherever an Int is needed, using "0" when null, so a non-numeric id
     * throws NumberFormatException there.
     */
    private var plateId: String? = null
    private var plateName: String? = null
    /**
     * Only the value 1 makes channelMore visible; getInt gives 0 for a missing key, and the whole
     * value is null when there are no arguments.
     */
    private var isEdit: Int? = 0
    /**
     * Column lists keyed by channelId. An empty list is also a valid entry and means the channel
     * has no columns, so showColumnItem hides the row instead of requesting again.
     */
    private val mColumnList = HashMap<String, ArrayList<ChannelColumnItem>>()
    /**
     * channelId of the 飞卡 channel split off in getChannelsSuccess and sent to FlyCardActivity;
     * stays empty until that happens.
     */
    private var flyCardId = ""
    private val mAdapter = ColumnAdapter()
    /**
     * Becomes true at the end of loadChannels. While it is false, every onResume reloads the
     * channels.
     */
    private var isLoadSuccess = false
    /**
     * The last page that onPageSelected fully handled; a page that only launched an H5 activity
     * does not update it.
     */
    private var lastIndex = 0
    /**
     * Index of the channel whose columns the chip row shows, or -1 before the first
     * showColumnItem. The chip handlers and getChannelColumnsSuccess index fragmentList with it.
     */
    private var showColumnItemPosition = -1
    /**
     * When its city contains 淮南, getChannelColumnsSuccess picks the default column by district;
     * while it is null, initChannel asks for location permission.
     */
    private var address: LocationInfo? = null
    /**
     * Kept so each loadChannels removes the previous listener before adding a new one. Without
     * this, repeated loads would stack listeners and run onPageSelected several times per swipe.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun onResume() {
        super.onResume()
        if (!isLoadSuccess) {
            // This overload returns a collection of channels, unlike the per-plate overload used
            // in getChannelsSuccess, which returns a comma-separated id string.
            val channelList = LoginUtils.getManageChannelData()
            if (channelList.isNotEmpty()) {
                mChannelList.clear()
                mChannelList.addAll(channelList)
                loadChannels()
            } else {
                // The reply comes back through getChannelsSuccess, which then calls loadChannels.
                mPresenter?.getAllChannel(plateId)
            }
        }
    }

    override fun initVariable() {
        plateId = arguments?.getString("plateId")
        plateName = arguments?.getString("plateName")
        isEdit = arguments?.getInt("isEdit")

        if (requireContext().packageName == "com.brineno.guanhuaiclient" && plateName == "新闻") {
        }

        // Marks only the clicked chip as checked and notifies every item so each chip rebinds its
        // state. For example, clicking position 2 of 4 gives false, false, true, false. Only the
        // checked item's channel and column are then passed to the page.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            mAdapter.data.forEachIndexed { p, it ->
                it.isChecked = p == position
                mAdapter.notifyItemChanged(p)
                if (it.isChecked) {
                    // The chips always belong to the channel last shown by showColumnItem, so the
                    // target page is the one at showColumnItemPosition, not one looked up from the
                    // chip.
                    val fragment = fragmentList[showColumnItemPosition]
                    if (fragment is TabFragment) {
                        // Without a columnId, the column argument is null and columnH5 is not
                        // passed.
                        if (item.columnId == null) {
                            fragment.updateData(item.channelId.toString(), null, item.channelType)
                        } else {
                            fragment.updateData(
                                item.channelId.toString(), item.columnId.toString(),
                                item.channelType, item.columnH5
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Uses the same selection rules as a chip click, but driven by event.position. A position
     * outside the list checks no chip and updates no page.
     */
    @Subscribe
    fun onMessage(event: SelectColumnItemEvent) {
        mAdapter.data.forEachIndexed { p, it ->
            it.isChecked = p == event.position
            mAdapter.notifyItemChanged(p)
            if (it.isChecked) {
                val fragment = fragmentList[showColumnItemPosition]
                if (fragment is TabFragment) {
                    if (it.columnId == null) {
                        fragment.updateData(it.channelId.toString(), null, it.channelType)
                    } else {
                        fragment.updateData(
                            it.channelId.toString(), it.columnId.toString(),
                            it.channelType, it.columnH5
                        )
                    }
                }
            }
        }
        // Scrolls so that the chosen chip is visible.
        binding.rvColumn.scrollToPosition(event.position)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun initView() {
        // Applies theme settings when a theme exists. Color.parseColor throws
        // IllegalArgumentException on a malformed color string.
        AppInfoUtils.getAppTheme()?.apply {
            if (!flycardingImg.isNullOrEmpty()) {
                GlideEngine.getInstance().loadPhoto(
                    requireContext(), flycardingImg,
                    binding.flyCardIcon
                )
            } else {
                binding.flyCardIcon.visibility = View.GONE
            }
            // Tab text colors change only when both colors are configured.
            if (!topSecondSelectedColor.isNullOrEmpty() && !topSecondUnselectedColor.isNullOrEmpty()) {
                val selectedColor = Color.parseColor(topSecondSelectedColor)
                val unSelectedColor = Color.parseColor(topSecondUnselectedColor)
                binding.channelsTabLayout.textSelectColor = selectedColor
                binding.channelsTabLayout.textUnselectColor = unSelectedColor
            }

            if (isTopSecondSubSection == 1){
                binding.channelsTabLayout.background =
                    ColorDrawable(Color.parseColor(secondLevelChannelBackColor))
            }

            // selectedStyle 2 turns off the animation and sets an optional indicator color. 3
            // turns off the animation and hides the indicator and underline. Any other value keeps
            // the animation, with a color when one is given.
            selectedStyle?.let {
                when (it) {
                    2 -> {
                        binding.channelsTabLayout.setAniState(false)
                        if (!topSecondStyleSelectedColor.isNullOrEmpty()) {
                            binding.channelsTabLayout.indicatorColor =
                                Color.parseColor(topSecondStyleSelectedColor)
                        }
                    }

                    3 -> {
                        binding.channelsTabLayout.setAniState(false)
                        binding.channelsTabLayout.indicatorHeight = 0f
                        binding.channelsTabLayout.underlineHeight = 0f
                    }

                    else -> {
                        if (topSecondStyleSelectedColor.isNullOrEmpty()) {
                            binding.channelsTabLayout.setAniState(true)
                        } else {
                            binding.channelsTabLayout.setAniStateAndColor(true, topSecondStyleSelectedColor)
                        }
                    }
                }
            } ?: run {
                when (topStyleType) {
                    1, 3 -> {
                        binding.channelsTabLayout.setAniState(false)
                    }

                    else -> {
                        binding.channelsTabLayout.indicatorHeight = 0f
                        binding.channelsTabLayout.underlineHeight = 0f
                        //添加动画光效
                        binding.channelsTabLayout.setAniState(true)
                    }
                }
            }
        }
        ListenerUtils.getInstance().setListener(this)

        binding.flyCardIcon.setOnClickListener {
            //进入飞卡
            ARouter.getInstance().build("/MODULE_MAIN/FlyCardActivity")
                .withString("channelId", flyCardId)
                .navigation()
        }

        binding.rvColumn.adapter = mAdapter

        // Passes the cached columns of the current channel. This is null if they have not been
        // fetched yet.
        binding.columnMore.setOnClickListener {
            val channelId = mChannelList[showColumnItemPosition].channelId
            val columnList = mColumnList[channelId]
            ARouter.getInstance().build("/MODULE_NEWS/MoreColumnActivity")
                .withSerializable("list", columnList as Serializable?)
                .navigation()
        }

        // Passes the list from the last getChannelsSuccess. That is the same object the 飞卡 entry
        // was removed from, so that entry is not included.
        binding.channelMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NEWS/MoreChannelActivity")
                .withInt("plateId", (plateId ?: "0").toInt())
                .withSerializable("list", mPlateChannelEntityList as Serializable?)
                .navigation()
        }

        if (isEdit == 1) {
            //表示可以编辑
            binding.channelMore.visibility = View.VISIBLE
        }
    }

    /**
     * Holds the same list object as the last getChannelsSuccess data, so changes made there also
     * show here.
     */
    private var mPlateChannelEntityList = ArrayList<PlateChannelEntity>()

    override fun loadData() {
        // Resetting this makes the next onResume load the channels again.
        isLoadSuccess = false
        if (requireContext().packageName == "com.brineno.guanhuaiclient" && plateName == "新闻") {
            initChannel()
        }
    }

    /**
     * Asks for fine location only while address is null; a denial shows a toast.
     */
    private fun initChannel() {
        if (address == null) {
            PermissionUtil.requestPermission(
                requireActivity(),
                arrayListOf("android.permission.ACCESS_FINE_LOCATION"),
                object : PermissionUtil.RequestPermissionListener {
                    override fun onDenied() {
                        toast("未获取到权限，将无法使用功能")
                    }

                    override fun onGranted() {
                    }
                })
        }
    }


    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        mPlateChannelEntityList = data
        // If the first channel is 飞卡, it leaves the tab list and becomes the fly-card icon. The
        // size check runs after that removal, so [飞卡, A] leaves [A] and hides the category bar.
        if (data.size > 0) {
            if (data[0].channelName == "飞卡") {//本地将飞卡剔除 分割出来，TabLayout不显示飞卡
                binding.flyCardIcon.visibility = View.VISIBLE
                flyCardId = data[0].channelId.toString()
                data.removeAt(0)
            } else {
                binding.flyCardIcon.visibility = View.GONE
            }
            if (data.size == 1) {
                binding.clNewsCategory.visibility = View.GONE
            }
        }
        mChannelList.clear()
        val manageChannelData =
            LoginUtils.getManageChannelData((plateId ?: "0").toInt())
        // A stored id string sets both the order and the membership of the tabs. For example,
        // "7,3" with data ids 3, 5 and 7 gives [7, 3]. Ids missing from data are skipped, channel
        // 5 is left out, and a repeated id adds its channel twice.
        if (manageChannelData.isNotEmpty()) {
            val localChannels = ArrayList<PlateChannelEntity>()
            val localIds = manageChannelData.split(",")
            localIds.forEach { localId ->
                data.forEach {
                    if (localId == it.channelId) {
                        localChannels.add(it)
                    }
                }
            }
            mChannelList.addAll(localChannels)
        } else {
            // With no stored order, all remaining channels are shown in server order.
            mChannelList.addAll(data)
        }

        loadChannels()
    }

    /**
     * Three cases. Cached and non-empty: show the chips and scroll to the checked one. Cached and
     * empty: hide the row. Not cached: request columns only for C5 channels; for other channels,
     * clear the chips and hide the row.
     */
    private fun showColumnItem(position: Int) {
        showColumnItemPosition = position
        if (mColumnList.containsKey(mChannelList[position].channelId)) {
            val columnList = mColumnList[mChannelList[position].channelId]
            if (columnList.isNullOrEmpty()) {
                binding.layoutColumn.visibility = View.GONE
            } else {
                binding.layoutColumn.visibility = View.VISIBLE
                // The more button appears only above five columns: 5 hides it, 6 shows it.
                if (columnList.size <= 5) {
                    binding.columnMore.visibility = View.GONE
                } else {
                    binding.columnMore.visibility = View.VISIBLE
                }
                mAdapter.setNewInstance(mColumnList[mChannelList[position].channelId])
                val columns = mColumnList[mChannelList[position].channelId]
                // Scrolls to each checked column in turn, so the last checked one decides where
                // the row ends up.
                columns?.forEachIndexed { p, t ->
                    if (t.isChecked) {
                        binding.rvColumn.smoothScrollToPosition(p)
                    }
                }
            }
        } else {
            if (mChannelList[position].channelType == PlateMenuType.TYPE_C5.value) { //栏目类型才需要向后台请求
                // The row is shown before the reply arrives. getChannelColumnsSuccess hides it
                // again if the reply is empty.
                binding.layoutColumn.visibility = View.VISIBLE
                // idMap[position] holds the same channelId as mChannelList[position], since
                // loadChannels fills both in one loop. The reply is cached under it.
                val channelId = idMap[position]!!
                // The second argument is true only when the channel's isShow is 1.
                mPresenter?.getChannelColumns(
                    channelId,
                    mChannelList[position].isShow == 1
                )
            } else {
                mAdapter.setNewInstance(ArrayList())
                binding.layoutColumn.visibility = View.GONE
            }
        }
    }

    /**
     * A result for a channel other than the current tab is dropped, so the request repeats when
     * that tab is shown again. Otherwise the result is cached under the channelId that was
     * requested, even when empty, so showColumnItem uses the cache on later tab switches and does
     * not request again. The selection is applied to the page at showColumnItemPosition.
     */
    override fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>) {
        if (mChannelList.getOrNull(showColumnItemPosition)?.channelId != channelId) {
            return
        }
        if (data.isEmpty()) {
            binding.layoutColumn.visibility = View.GONE
        } else {

            var selectPo = 0
            // Removes 区 and 县 from the district and checks every column whose name contains the
            // result. With several matches, the last one is pushed last and gives the scroll
            // position. If the district is null, the search text becomes "", so every column
            // matches.
            if (address?.city?.contains("淮南") == true) {
                //加载默认栏目，当前市-> 栏目
                val columnName = address?.district?.replace("区", "")?.replace("县", "")
                data.forEachIndexed { index, columnItem ->
                    if (columnItem.channelName?.contains(columnName ?: "") == true) {
                        // Columns are checked and pushed only when the current page is a
                        // TabFragment. Otherwise nothing is selected and selectPo stays 0.
                        if (fragmentList[showColumnItemPosition] is TabFragment) {
                            columnItem.isChecked = true
                            (fragmentList[showColumnItemPosition] as TabFragment).updateData(
                                data[index].channelId.toString(),
                                data[index].columnId?.toString(),
                                data[index].channelType, data[index].columnH5
                            )
                            selectPo = index
                        }
                    }
                }
            } else {
                // Outside 淮南, the first column becomes the default, again only for a TabFragment
                // page.
                if (fragmentList[showColumnItemPosition] is TabFragment) {
                    data[0].isChecked = true
                    (fragmentList[showColumnItemPosition] as TabFragment).updateData(
                        data[0].channelId.toString(),
                        data[0].columnId?.toString(),
                        data[0].channelType,
                        data[0].columnH5
                    )
                }
            }

            binding.layoutColumn.visibility = View.VISIBLE
            // Uses the same five-column threshold as showColumnItem.
            if (data.size <= 5) {
                binding.columnMore.visibility = View.GONE
            } else {
                binding.columnMore.visibility = View.VISIBLE
            }
            mAdapter.setNewInstance(data)
            binding.rvColumn.smoothScrollToPosition(selectPo)
        }
        mColumnList[channelId] = data
    }

    /** Column chips of a C5 channel (also used by the Home tab, OneNewsMainFragment). */
    class ColumnAdapter : BindingQuickAdapter<ChannelColumnItem, ItemTabTitleBinding>() {
        /**
         * Each chip's text and background tint follow the checked state through a selector, but
         * only when both theme colors of a pair are set. The item's isChecked then picks which
         * color shows.
         */
        override fun convert(
            holder: BindingHolder<ItemTabTitleBinding>,
            item: ChannelColumnItem
        ) {
            //方案配置
            AppInfoUtils.getAppTheme()?.apply {
                if (!secondColumnSelectedfontColor.isNullOrEmpty() && !secondColumnDefaultfontColor.isNullOrEmpty()) {
                    val selectColorSelector = createColorSelector(
                        secondColumnDefaultfontColor, secondColumnSelectedfontColor
                    )
                    holder.binding.root.setTextColor(selectColorSelector)
                }

                if (!secondColumnSelectedBorderColor.isNullOrEmpty() && !secondColumnDefaultBorderColor.isNullOrEmpty()) {
                    val selectColorSelector = createColorSelector(
                        secondColumnDefaultBorderColor, secondColumnSelectedBorderColor
                    )
                    holder.binding.root.backgroundTintList = selectColorSelector
                }
            }

            holder.binding.root.text = item.channelName
            holder.binding.root.isChecked = item.isChecked
        }

        /**
         * The first matching state wins, so a checked chip gets the selected color and every other
         * chip gets the unselected one.
         */
        private fun createColorSelector(
            mUnselectedColorString: String, mSelectedColorString: String
        ): ColorStateList {
            val selectedColor = Color.parseColor(mSelectedColorString)
            val unselectedStateColor = Color.parseColor(mUnselectedColorString)
            val statesSelect = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(selectedColor, unselectedStateColor)
            return ColorStateList(statesSelect, colors)
        }
    }

    /**
     * Rebuilds titles, pages and listeners from mChannelList. idMap is overwritten but not
     * cleared, so entries past the new size remain, but only indices below fragmentList.size are
     * read.
     */
    private fun loadChannels() {
        fragmentList.clear()
        val titles = ArrayList<CustomTabEntity>()
        mChannelList.forEachIndexed { _, it ->
            if (it.channelName == "淮南") {
                val data = NewsTitleEntity(
                    it.channelName,
                    R.drawable.down_arrow,
                    R.drawable.down_arrow,
                    true
                )
                titles.add(data)
            } else {
                val data = NewsTitleEntity(it.channelName)
                titles.add(data)
            }
        }

        mChannelList.forEachIndexed { p, it ->
            fragmentList.add(createFragment(it))
            idMap[p] = it.channelId
        }
        val channelsTabLayout = binding.channelsTabLayout
        // ViewPager raises any value below 1 to its default of 1, so neighbouring pages are still
        // kept.
        binding.vpContent.offscreenPageLimit = 0
        channelsTabLayout.setViewPager(
            binding.vpContent,
            titles.map { it.tabTitle ?: "" }.toTypedArray(),
            fragmentList, childFragmentManager

        )
        // A tab tap moves the strip and the pager, then updates the chip row for that channel.
        channelsTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                binding.channelsTabLayout.computeScroll()
                binding.channelsTabLayout.currentTab = position
                binding.vpContent.currentItem = position
                showColumnItem(position)
            }

            override fun onTabReselect(position: Int) {}
        })

        //添加title样式
        (0 until fragmentList.size).forEach {
            val titleView = channelsTabLayout.getTitleView(it)
            titleView.textSize = 14f
            // The tag stores the channelId. On click, the first index whose idMap entry equals the
            // tag is selected, so with duplicate ids the first tab wins.
            titleView.tag = idMap[it]
            titleView.setOnClickListener { tv ->
                (0 until fragmentList.size).firstOrNull { idMap[it] == tv.tag }?.let { k ->
                    binding.channelsTabLayout.currentTab = k
                    binding.vpContent.currentItem = k
                }
            }
        }
        pageChangeListener?.let { binding.vpContent.removeOnPageChangeListener(it) }
        binding.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {

            }

            // An H5 channel named 云上党史馆 opens OneNewsH5Activity and returns early. This skips
            // styling, video stopping, the chip update and lastIndex, so onPageClose can go back
            // to the previous tab.
            override fun onPageSelected(position: Int) {
                val ch =
                    mChannelList[position].channelH5
                if (!ch.isNullOrEmpty()) {
                    if (mChannelList[position].channelName =="云上党史馆"){
                        ARouter.getInstance().build("/MODULE_NEWS/OneNewsH5Activity")
                            .withString("channelH5", mChannelList[position].channelH5)
                            .navigation()
                        return
                    }

                }
                lastIndex = position
                //当页面滑动的时候给子组价设置样式
                for (i in 0 until fragmentList.size) {
                    val tv = channelsTabLayout.getTitleView(i)
                    // The selected title becomes 18sp and bold and the others 16sp, replacing the
                    // 14sp set during setup.
                    val textSize: Float = (if (i != position) 16 else 18).toFloat()
                    tv.textSize = textSize
                    tv.paint.isFakeBoldText = i == position
                }
                // Stops video on every page except the selected one for the three video-capable
                // page types. Any Throwable ends the loop quietly, and selection handling
                // continues.
                try {
                    for (i in 0 until fragmentList.size) {
                        //当页面切换的时候停止播放
                        val tab = fragmentList[i]
                        if (tab is TabFragment) {
                            if (i != position) tab.stopVideo()
                        }
                        if (tab is OneNewsTvFragment) {
                            if (i != position) tab.stopVideo()
                        }
                        if (tab is OneNewsTvNewFragment) {
                            if (i != position) tab.stopVideo()
                        }
                    }
                } catch (te: Throwable) {

                }

                showColumnItem(position)
                binding.channelsTabLayout.currentTab = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }.also { pageChangeListener = it })

        // For this package, the last channel named 淮南 becomes the starting tab. Its columns load
        // only if currentTab is a valid index.
        if (requireContext().packageName == "com.brineno.guanhuaiclient") {
            mChannelList.forEachIndexed { position, plateChannelEntity ->
                if (plateChannelEntity.channelName == "淮南") {
                    channelsTabLayout.currentTab = position
                }
            }
            if (channelsTabLayout.currentTab in mChannelList.indices) showColumnItem(channelsTabLayout.currentTab)
        } else {
            channelsTabLayout.currentTab = 0
            if (mChannelList.isNotEmpty()) showColumnItem(0)
        }
        (0 until fragmentList.size).forEach {
            channelsTabLayout.getTitleView(it).textSize =
                if (it != channelsTabLayout.currentTab) 16f else 18f
            channelsTabLayout.getTitleView(it).paint.isFakeBoldText = it == channelsTabLayout.currentTab
        }
        isLoadSuccess = true
    }

    private fun createFragment(plateChannelEntity: PlateChannelEntity): Fragment {
        // Logs the channel as JSON under that tag before the page is created.
        LogUtils.json("okhttp.OkHttpClient", plateChannelEntity)
        return CreateFragmentUtils().createFragment(plateChannelEntity)
    }

    override fun needLazyLoadData(): Boolean {
        return true
    }

    override fun wrapWithStateLayout(): Boolean {
        return true
    }

    private fun releaseViewPager() {
        // Does nothing before the pager has an adapter. Otherwise it destroys every page, reloads
        // channels from the Hawk key CHANNEL_MANAGE_DATA and rebuilds; any Exception is printed
        // and not rethrown.
        if (binding.vpContent.adapter == null) {
            return
        }
        try {
            for (i in fragmentList.indices) {
                val fragment = fragmentList[i]
                binding.vpContent.adapter?.destroyItem(binding.vpContent, i, fragment)
            }
            mChannelList.clear()
            mChannelList.addAll(Hawk.get<Collection<PlateChannelEntity>>("CHANNEL_MANAGE_DATA"))
            loadChannels()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onPageClose() {

        // Returns strip and pager to the last fully handled page, for example after the H5
        // activity opened from onPageSelected.
        binding.channelsTabLayout.currentTab = lastIndex
        binding.vpContent.currentItem = lastIndex
    }

    fun refreshPage() {
        // Reads the page at the current tab index and refreshes it with the channel at the same
        // index; an empty fragmentList throws IndexOutOfBoundsException here.
        val currentTab = fragmentList[binding.channelsTabLayout.currentTab]
        mChannelList.forEachIndexed { index, plateChannelEntity ->
            if (index == binding.channelsTabLayout.currentTab) {
                CreateFragmentUtils().fragmentAutoRefresh(plateChannelEntity, currentTab)
            }
        }
    }

}
