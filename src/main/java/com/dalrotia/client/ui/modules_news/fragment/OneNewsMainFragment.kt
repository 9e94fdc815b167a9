package com.dalrotia.client.ui.modules_news.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ChannelColumnItem
import com.brineno.guanhuaiclient.entity.PlateChannelEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOnenewsMainBinding
import com.dalrotia.client.util.CreateFragmentUtils
import com.dalrotia.client.util.LoginUtils
import com.flyco.tablayout.listener.OnTabSelectListener
import java.io.Serializable

/**
 * Home tab M1: the plate's channels as tabs over a pager of channel fragments. A leading "飞卡"
 * channel becomes the fly-card icon; the user's saved channel order (MoreChannelActivity) wins.
 */
class OneNewsMainFragment : BaseFragment<NewsPresenter, FragmentOnenewsMainBinding>(), NewsView {
    private var plateId: String? = null
    private var flyCardId = ""
    private var isLoadSuccess = false
    private val mChannelList = ArrayList<PlateChannelEntity>()
    private val fragmentList = ArrayList<Fragment>()
    private var allChannels = ArrayList<PlateChannelEntity>()

    override fun initVariable() {
        plateId = arguments?.getString("plateId")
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
        binding.ivClose.setOnClickListener { binding.floatLayout.visibility = View.GONE }
        binding.layoutColumn.visibility = View.GONE
    }

    override fun loadData() {
        mPresenter?.getAllChannel(plateId ?: "")
    }

    override fun onResume() {
        super.onResume()
        if (isLoadSuccess && allChannels.isNotEmpty() && orderedChannels().map { it.channelId } != mChannelList.map { it.channelId }) {
            loadChannels()
        }
    }

    override fun getChannelsSuccess(data: ArrayList<PlateChannelEntity>) {
        if (data.isNotEmpty() && data[0].channelName == "飞卡") {
            binding.flyCardIcon.visibility = View.VISIBLE
            flyCardId = data[0].channelId.toString()
            data.removeAt(0)
        } else {
            binding.flyCardIcon.visibility = View.GONE
        }
        if (data.size == 1) binding.clNewsCategory.visibility = View.GONE
        allChannels = data
        loadChannels()
    }

    override fun getChannelColumnsSuccess(channelId: String, data: ArrayList<ChannelColumnItem>) {}

    private fun orderedChannels(): List<PlateChannelEntity> {
        val saved = LoginUtils.getManageChannelData((plateId ?: "0").toIntOrNull() ?: 0)
        if (saved.isEmpty()) return allChannels
        return saved.split(",").mapNotNull { id -> allChannels.firstOrNull { it.channelId == id } }
    }

    private fun loadChannels() {
        mChannelList.clear()
        mChannelList.addAll(orderedChannels())
        fragmentList.clear()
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
        isLoadSuccess = true
    }

    override fun needLazyLoadData(): Boolean = true

    /** Re-tapping the tab refreshes the channel page on screen. */
    fun refreshPage() {
        val index = binding.channelsTabLayout.currentTab
        if (index in fragmentList.indices) CreateFragmentUtils().fragmentAutoRefresh(mChannelList[index], fragmentList[index])
    }
}
