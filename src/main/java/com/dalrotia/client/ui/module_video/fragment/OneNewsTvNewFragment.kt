/*
 * Shows live TV channels: a row of type tabs (rvColumn) above a three-column grid of channels
 * (rvChannelPrograms), and the selected channel's stream plays in videoPlayer. Data arrives in a
 * chain. loadData asks the presenter for the type list. getTypeSuccess selects the first type and
 * requests its channels. getMediaInfoSuccess fills the grid and, on first entry, loads the first
 * channel into the player. Tapping a type tab requests that type's channels again. Tapping a
 * channel resets the player and starts that channel's stream. The player is paused when the
 * fragment is hidden or paused, and destroyed with the fragment.
 */
package com.dalrotia.client.ui.module_video.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.android.iplayer.model.PlayerState
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentTvNewBinding
import com.dalrotia.client.databinding.ItemTabTitleBinding
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.module_main.media_convergence.pages.OneNewsChannelAdapter
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

/**
 * 一点资讯→电视
 */
class OneNewsTvNewFragment :
    BaseFragment<OneNewsTvPresenter, FragmentTvNewBinding>(),
    OneNewsTvView,  PlayerListener {

    private var columnId: String? = null//栏目id
    /**
     * Updated on each channel tap; holds the grid index of the channel last started from the grid.
     */
    private var channelPosition: Int = 0//频道位置
    /**
     * Set only by autoRefresh; it makes getTypeSuccess pass isFirstEnter = false, so a refresh
     * does not reload the player.
     */
    private var isAutoRefresh: Boolean = false
    /**
     * Comes from the arguments, then is replaced by the first channel of each loaded list and by
     * each tapped channel; a null channelId becomes an empty string.
     */
    private var channelId: String? = null//频道ID

    //频道适配器
    private val mChannelAdapter = OneNewsChannelAdapter()

    //栏目适配器
    inner class ColumnAdapter : BindingQuickAdapter<TvAndRadioEntity, ItemTabTitleBinding>() {
        // Each type is drawn as a checkable tab whose checked state mirrors item.isChecked, so a
        // changed selection only shows after the row is rebound.
        override fun convert(
            holder: BindingHolder<ItemTabTitleBinding>,
            item: TvAndRadioEntity
        ) {
            val appTheme = AppInfoUtils.getAppTheme()
            appTheme?.let {
                // Theme colours apply only when both the default and the selected string are
                // non-empty; otherwise the tab keeps its layout colours. A malformed colour string
                // makes Color.parseColor throw.
                if (!it.secondColumnSelectedfontColor.isNullOrEmpty() && !it.secondColumnDefaultfontColor.isNullOrEmpty()) {
                    val colorStateList = createColorSelector(it.secondColumnDefaultfontColor, it.secondColumnSelectedfontColor)
                    holder.binding.root.setTextColor(colorStateList)
                }
                if (!it.secondColumnSelectedBorderColor.isNullOrEmpty() && !it.secondColumnDefaultBorderColor.isNullOrEmpty()) {
                    val createColorSelector = createColorSelector(it.secondColumnDefaultBorderColor, it.secondColumnSelectedBorderColor)
                    holder.binding.root.backgroundTintList = createColorSelector
                }

            }

            holder.binding.root.run {
                text = item.liveName
                isChecked = item.isChecked
            }
        }
    }

    private val mAdapter = ColumnAdapter()

    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        columnId = arguments?.getString("columnId")

        mChannelAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as TvAndRadioEntity
            // Tapping the channel that is already checked does nothing, so the running stream is
            // not restarted.
            if (item.isChecked) {
                return@setOnItemClickListener //过滤已经选中的item
            }

            // Keeps a single selection: only the tapped index ends up checked.
            mChannelAdapter.data.forEachIndexed { index, liveEntity ->
                liveEntity.isChecked = index == position
            }

            //播放
            binding.videoPlayer.run {
                // The current stream is reset and paused before the player is reconfigured with
                // the new cover (empty if null) and m3u8 URL and started.
                onReset()
                onPause()
                IPlayerConfig.initOneNewsLiveConfig(this, item.coverImgUrl ?: "", this@OneNewsTvNewFragment)
                setDataSource(item.liveM3u8Url)
                startPlay()
            }

            channelPosition = position
            channelId = item.channelId ?: ""
            // Both the old and the new cell changed their checked flag, so the whole grid is
            // redrawn.
            adapter.notifyDataSetChanged()
        }

        // Moves the check to the tapped tab and rebinds every row. For the newly checked type, the
        // channel list is requested with the default isFirstEnter = false, so the grid is replaced
        // but the player keeps its stream. A null liveType is sent as 0, and a non-numeric one
        // makes toInt throw.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItem(position)
            mAdapter.data.forEachIndexed { index, liveEntity ->
                liveEntity.isChecked = index == position
                mAdapter.notifyItemChanged(index)
                if (liveEntity.isChecked) {
                    mPresenter?.getTvAndBroadcastList(item.liveType?.toInt() ?: 0)
                }
            }
        }

        childFragmentManager.addOnBackStackChangedListener {
            childFragmentManager.backStackEntryCount
        }
    }

    /**
     * Matches the checked state first and every other state second; ColorStateList uses the first
     * matching spec, so a checked tab gets the selected colour and an unchecked one the unselected
     * colour.
     */
    private fun createColorSelector(
        mUnselectedColorString: String,
        mSelectedColorString: String
    ): ColorStateList {
        val selectedColor = Color.parseColor(mSelectedColorString)
        val unselectedColor = Color.parseColor(mUnselectedColorString)
        val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        val colors = intArrayOf(selectedColor, unselectedColor)
        return ColorStateList(states, colors)
    }

    override fun initView() {
        binding.videoPlayer.prepareAsync()
        // The channel grid has three columns.
        val manager = GridLayoutManager(requireContext(), 3)
        binding.rvChannelPrograms.layoutManager = manager
        binding.rvChannelPrograms.adapter = mChannelAdapter
        binding.rvColumn.adapter = mAdapter

        //播放控制
        binding.videoPlayer.setOnClickListener {
            // Tapping the player surface pauses playback.
            binding.videoPlayer.onPause()
        }
    }

    override fun loadData() {
        showLoading()
        mPresenter?.getTvAndBroadcastTypeList()
    }

    override fun getTvProgramListSuccess(data: TvProgramDataEntity) {

    }

    override fun getMediaInfoSuccess(data: ArrayList<TvAndRadioEntity>, isFirstEnter: Boolean) {
        // Example: four channels with isFirstEnter true; channel 0 is checked and its cover and
        // URL go to the player as the data source, and the grid shows all four. An empty list
        // clears the grid.
        if (data.size > 0) {
            channelId = data[0].channelId ?: ""
            if (isFirstEnter) {
                data[0].isChecked = true
                //播放
                binding.videoPlayer.run {
                    IPlayerConfig.initOneNewsLiveConfig(this, data[0].coverImgUrl ?: "", this@OneNewsTvNewFragment)
                    setDataSource(data[0].liveM3u8Url)
                }
            }
            getChannelList()

            mChannelAdapter.setList(data)
        }else{
            mChannelAdapter.setList(ArrayList())
        }
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
    }

    override fun getTypeSuccess(data: ArrayList<TvAndRadioEntity>) {
        if (data.isNotEmpty()) {
            // With only one type there is nothing to switch between, so the tab row is hidden; the
            // first type is still checked and its channels requested.
            if (data.size == 1) {
                binding.rvColumn.visibility = View.GONE
            }
            data[0].isChecked = true
            mAdapter.setNewInstance(data)
            // Not auto-refreshing means first entry (true), so the first channel gets loaded into
            // the player.
            if (isAutoRefresh) {
                mPresenter?.getTvAndBroadcastList(data[0].liveType?.toInt() ?: 0, false)
            } else {
                mPresenter?.getTvAndBroadcastList(data[0].liveType?.toInt() ?: 0, true)
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Covers show/hide switching, where onPause is not called.
        if (hidden) {
            binding.videoPlayer.onPause()
        }
    }

    override fun onPause() {
        binding.videoPlayer.onPause()
        super.onPause()
    }


    override fun onDestroy() {
        // Releases the player before the fragment's own teardown.
        binding.videoPlayer.onDestroy()
        super.onDestroy()
    }

    override fun onPlayerState(state: PlayerState, message: String) {
        //通知关闭声音
        if (state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_ON_PLAY) {
            EventBus.getDefault().post(CloseAudio())
        }
    }

    fun stopVideo() {
        // Any Throwable thrown while pausing is swallowed, so callers can stop the video without
        // crashing.
        try {
            binding.videoPlayer.onPause()
        } catch (e: Throwable) {
            //忽略暂停播放时的异常
        }
    }

    /**
     * Pauses the video, then reloads from the type list with the flag set, so the reloaded
     * channels do not reload the player.
     */
    fun autoRefresh() {
        isAutoRefresh = true
        stopVideo()
        loadData()
    }

    fun getChannelList() {
    }
}
