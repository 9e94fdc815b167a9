/*
 * Shows a live TV page: channel type tabs, the channels of the chosen type, a player for the
 * chosen channel's stream, a day list with that day's program schedule, and a list of widgets.
 * loadData asks the presenter for the types and the widgets. getTypeSuccess checks the first type
 * and requests its channels. getMediaInfoSuccess sets up the player on first entry and requests a
 * schedule, which getTvProgramListSuccess splits into days and programs. The click handlers and
 * ProgramAdapter share curTv, mTvProgramList and nowDate, and each playback path configures the
 * player before setting a data source.
 */
package com.dalrotia.client.ui.module_video.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewTreeObserver
import com.android.iplayer.model.PlayerState
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.brineno.guanhuaiclient.entity.TvProgramEntity
import com.brineno.guanhuaiclient.entity.TvProgramListEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentTvBinding
import com.dalrotia.client.databinding.ItemTabTitleBinding
import com.dalrotia.client.databinding.ItemTvDateListBinding
import com.dalrotia.client.databinding.ItemTvProgramListBinding
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.ui.module_main.media_convergence.pages.OneNewsChannelAdapter
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.greenrobot.eventbus.EventBus

class OneNewsTvFragment :
    BaseFragment<OneNewsTvPresenter, FragmentTvBinding>(), OneNewsTvView, PlayerListener {
    private var channelId: String? = null
    private var columnId: String? = null
    private var channelPosition: Int = 0 //当前选中频道
    /**
     * Channel picked last; a program replay reuses its cover image.
     */
    private var curTv: TvAndRadioEntity? = null
    /**
     * Set only by autoRefresh, and never cleared in this class; from then on getTypeSuccess passes
     * false instead of true.
     */
    private var isAutoRefresh: Boolean = false

    private val mChannelAdapter = OneNewsChannelAdapter() //频道列表
    private val mListAdapter = UiIWidgetInflateAdapter() //推荐列表
    private val mAdapter = ColumnAdapter() //栏目列表
    private val mTimeAdapter = TimeAdapter() //日期列表
    private val mProgramAdapter = ProgramAdapter() //节目单列表
    private var mType = 1//栏目类型
    /**
     * Server's current time as yyyy-MM-dd HH:mm:ss, read by ProgramAdapter; it stays empty until a
     * schedule arrives.
     */
    private var nowDate: String = ""
    /**
     * The same list object is handed to mTimeAdapter, so a day's row position equals its index
     * here.
     */
    private var mTvProgramList: ArrayList<TvProgramListEntity> = ArrayList()


    override fun initVariable() {
        channelId = arguments?.getString("channelId")
        columnId = arguments?.getString("columnId")
        mChannelAdapter.setOnItemClickListener { adapter, view, position ->
            curTv = adapter.getItem(position) as TvAndRadioEntity
            if ((adapter.getItem(position) as TvAndRadioEntity).isChecked) {
                return@setOnItemClickListener
            }
            mChannelAdapter.data.forEachIndexed { index, tvAndRadioEntity ->
                tvAndRadioEntity.isChecked = index == position
            }
            // The old stream is reset and paused before the player is configured again for the new
            // channel's live URL.
            binding.videoPlayer.onReset()
            binding.videoPlayer.onPause()
            IPlayerConfig.initOneNewsLiveConfig(
                binding.videoPlayer,
                (adapter.getItem(position) as TvAndRadioEntity).coverImgUrl ?: "",
                this@OneNewsTvFragment
            )
            binding.videoPlayer.setDataSource((adapter.getItem(position) as TvAndRadioEntity).liveM3u8Url)
            binding.videoPlayer.startPlay()
            // Only channels with programStatus 1 fetch a schedule; for others the day and program
            // lists are cleared so the last channel's schedule does not stay. A null id becomes 0,
            // and a non-numeric id makes toInt throw NumberFormatException.
            if ((adapter.getItem(position) as TvAndRadioEntity).programStatus == 1) {
                mPresenter?.getTvProgramList(((adapter.getItem(position) as TvAndRadioEntity).id
                    ?: "0").toInt())
            } else {
                mTimeAdapter.setList(arrayListOf())
                mProgramAdapter.setList(arrayListOf())
            }
            channelPosition = position
            channelId = (adapter.getItem(position) as TvAndRadioEntity).channelId ?: ""
            // A full refresh redraws both the row that lost its check and the row that gained it.
            adapter.notifyDataSetChanged()
        }
        // Marks only the tapped column as checked and redraws every row; the channel request for
        // its liveType is sent once, from inside the loop at the checked index, with false as the
        // second argument.
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val item = mAdapter.getItem(position)
            mAdapter.data.forEachIndexed { index, tvAndRadioEntity ->
                tvAndRadioEntity.isChecked = index == position
                mAdapter.notifyItemChanged(index)
                if (tvAndRadioEntity.isChecked) {
                    mPresenter?.getTvAndBroadcastList(
                        (item.liveType ?: "0").toInt(), false
                    )
                }
            }
        }

        // Clearing flags on mTvProgramList also clears them on the adapter's rows, because both
        // hold the same objects; the tapped index then selects that day's programs.
        mTimeAdapter.setOnItemClickListener { adapter, view, position ->
            mTvProgramList.forEach {
                it.isSelected = false
            }
            mTimeAdapter.getItem(position).isSelected = true
            mTimeAdapter.notifyDataSetChanged()
            mProgramAdapter.setNewInstance(mTvProgramList[position].list)
            mProgramAdapter.notifyDataSetChanged()
        }

        childFragmentManager.addOnBackStackChangedListener {
            childFragmentManager.backStackEntryCount
        }
    }

    /**
     * 通过颜色值来构成一个ColorStateList对象
     * Create a ColorStateList based on the color values
     */
    private fun createColorSelector(
        defaultColorString: String,
        selectedColorString: String
    ): ColorStateList {
        val selectedColor = Color.parseColor(selectedColorString)
        val defaultColor = Color.parseColor(defaultColorString)
        // ColorStateList uses the first state set that matches, so checked comes before unchecked;
        // Color.parseColor throws IllegalArgumentException on a malformed string.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked), // 选中状态
            intArrayOf(-android.R.attr.state_checked), // 默认状态
        )
        val colors = intArrayOf(
            selectedColor,
            defaultColor
        )
        return ColorStateList(states, colors)
    }

    override fun initView() {
        binding.videoPlayer.prepareAsync()
        binding.rvChannelPrograms.adapter = mChannelAdapter
        binding.rvColumn.adapter = mAdapter
        binding.tvProgramDayList.adapter = mTimeAdapter
        binding.tvProgramDayList.isNestedScrollingEnabled = true
        binding.tvProgramList.adapter = mProgramAdapter
        binding.tvProgramList.isNestedScrollingEnabled = true

        binding.rvList.adapter = mListAdapter
        binding.rvList.setHasFixedSize(true)
        // Tapping the player pauses it; nothing here resumes it.
        binding.videoPlayer.setOnClickListener {
            binding.videoPlayer.onPause()
        }
    }


    /**
     * Both requests go out together; the type list leads on to the channel list through
     * getTypeSuccess.
     */
    override fun loadData() {
        showLoading()
        mPresenter?.getTvAndBroadcastTypeList()
        mPresenter?.listForNewsByChannelId(channelId, columnId)
    }


    override fun getMediaInfoSuccess(data: ArrayList<TvAndRadioEntity>, isFirstEnter: Boolean) {
        if (data.size > 0) {
            // channelId follows the first item on every call, not only on first entry.
            channelId = data[0].channelId ?: ""
            // On first entry the first channel is checked and the player gets its cover and
            // stream; later calls only refresh the list.
            if (isFirstEnter) {
                data[0].isChecked = true
                curTv = data[0]
                binding.videoPlayer.let {
                    IPlayerConfig.initOneNewsLiveConfig(
                        it, data[0].coverImgUrl
                            ?: "", this
                    )
                    it.setDataSource(data[0].liveM3u8Url)
                    if (data[0].programStatus == 1) {
                        mPresenter?.getTvProgramList(
                            (data[0].id
                                ?: "0").toInt()
                        )
                    }
                }
            }
            getChannelList()
            mChannelAdapter.setList(data)
        } else {
            mChannelAdapter.setList(arrayListOf())
        }
    }

    override fun getTypeSuccess(data: ArrayList<TvAndRadioEntity>) {
        // An empty list is ignored. Otherwise the first type is checked and loaded by default.
        if (data.isEmpty()) return
        data[0].isChecked = true
        mAdapter.setNewInstance(data)
        // The initial load sends true; after autoRefresh the same request sends false.
        if (isAutoRefresh) {
            mPresenter?.getTvAndBroadcastList(
                (data[0].liveType ?: "0").toInt(), false
            )
        } else {
            mPresenter?.getTvAndBroadcastList(
                (data[0].liveType ?: "0").toInt(), true
            )
        }
    }

    override fun getTvProgramListSuccess(data: TvProgramDataEntity) {
        if (data.data.isNullOrEmpty().not()) {
            mTvProgramList = data.data!!
            nowDate = data.now ?: ""
            // Each day whose day string appears in now is selected, and the last match sets
            // position. A null day becomes an empty string, which every string contains, so such a
            // day is also selected. With no match, position stays 0 but no day is marked.
            var position = 0
            mTvProgramList.forEachIndexed { index, tvProgramListEntity ->
                if ((data.now ?: "").contains(tvProgramListEntity.day ?: "")) {
                    tvProgramListEntity.isSelected = true
                    position = index
                }
            }
            // 日期列表完成布局后，让节目单列表与其等高并展示选中日期的节目
            binding.tvProgramDayList.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is added before setList, so the layout pass after the day list
                    // fills meets both checks; it removes itself after the first pass that sizes
                    // the program list.
                    if (binding.tvProgramDayList.height > 0 && mTimeAdapter.itemCount > 0) {
                        val listHeight = binding.tvProgramDayList.height
                        binding.tvProgramList.layoutParams.height = listHeight
                        mProgramAdapter.setNewInstance(mTvProgramList[position].list)
                        binding.tvProgramDayList.viewTreeObserver.removeOnGlobalLayoutListener(
                            this
                        )
                    }
                }

            })
            mTimeAdapter.setList(mTvProgramList)
        } else {
            mTimeAdapter.setList(arrayListOf())
            mProgramAdapter.setList(arrayListOf())
        }
    }

    fun getChannelList() {

    }


    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible again does not restart playback.
        if (hidden) {
            binding.videoPlayer.onPause()
        }
    }


    override fun onPause() {
        // The player is paused before the fragment's own pause handling.
        binding.videoPlayer.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.videoPlayer.onDestroy()
        super.onDestroy()
    }

    fun stopVideo() {
        // Any Throwable is swallowed, so autoRefresh still goes on to loadData.
        try {
            binding.videoPlayer.onPause()
        } catch (e: Throwable) {
        }
    }

    /**
     * 初始化列表数据
     */
    override fun initData(data: ArrayList<BaseWidgetData>) {
        mListAdapter.setList(data)
    }


    override fun onPlayerState(state: PlayerState, message: String) {

        // Posts CloseAudio on the default EventBus when playback is preparing or playing, so that
        // subscribers can stop other audio.
        if (state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_PREPARE || state == PlayerState.STATE_ON_PLAY) {
            EventBus.getDefault().post(CloseAudio())
        }
    }


    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    fun autoRefresh() {
        // The flag comes first so the getTypeSuccess that follows this reload sends false.
        isAutoRefresh = true
        stopVideo()
        loadData()
    }


    /**
     * A selected day gets a white row and a visible red marker; any other day gets a grey row with
     * the marker hidden.
     */
    inner class TimeAdapter : BindingQuickAdapter<TvProgramListEntity, ItemTvDateListBinding>() {
        override fun convert(holder: BindingHolder<ItemTvDateListBinding>, item: TvProgramListEntity) {
            holder.binding.date.text = item.day
            holder.binding.dateStr.text = item.week
            if (item.isSelected) {
                holder.binding.view.visibility = View.VISIBLE
                holder.binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
                holder.binding.view.background = ColorDrawable(Color.parseColor("#E14539"))
            } else {
                holder.binding.root.background = ColorDrawable(Color.parseColor("#e9e9e9"))
                holder.binding.view.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Compares each program's start and end with nowDate. Fields year Y, day MM-dd and endTime
     * HH:mm build "Y-MM-dd HH:mm:00", matching the pattern. LocalDateTime.parse throws
     * DateTimeParseException if a field does not fit or nowDate is still empty.
     */
    inner class ProgramAdapter : BindingQuickAdapter<TvProgramEntity, ItemTvProgramListBinding>() {
        override fun convert(holder: BindingHolder<ItemTvProgramListBinding>, item: TvProgramEntity) {
            holder.binding.time.text = item.startTime
            holder.binding.content.text = item.name
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val endTime = "${item.year}-${item.day} ${item.endTime}:00"
            val startTime = "${item.year}-${item.day} ${item.startTime}:00"
            val endDateTime = LocalDateTime.parse(endTime, formatter)
            val startDateTime = LocalDateTime.parse(startTime, formatter)
            val nowDateTime = LocalDateTime.parse(nowDate, formatter)
            // An item whose end is before now offers playback. One that started at or before now
            // and ends after it is marked as playing. Anything else falls through to not started.
            if (endDateTime.isBefore(nowDateTime)) {
                // Ended programs offer replay of item.url, or a toast when no URL exists.
                holder.binding.replay.text = "回放"
                holder.binding.replay.background = (ColorDrawable(Color.parseColor("#dddddd")))
                holder.binding.replay.setOnClickListener {
                    if (item.url.isNullOrEmpty()) {
                        toastMessage("暂不提供直播回放")
                    } else {
                        // Unchecking curTv lets a later tap on that channel pass the isChecked
                        // early return and restart its live stream.
                        curTv?.isChecked = false
                        binding.videoPlayer.onReset()
                        binding.videoPlayer.onPause()
                        IPlayerConfig.initOneNewsLiveConfig(
                            binding.videoPlayer,
                            curTv?.coverImgUrl ?: "",
                            this@OneNewsTvFragment
                        )
                        binding.videoPlayer.setDataSource(item.url)
                        binding.videoPlayer.startPlay()
                    }
                }
            } else if (!startDateTime.isAfter(nowDateTime) && endDateTime.isAfter(nowDateTime)) {
                // A running program gets a label with no background and an empty click listener.
                holder.binding.replay.text = "播放中"
                holder.binding.replay.background = null
                holder.binding.replay.setOnClickListener {

                }
            } else {
                holder.binding.replay.text = "未开始"
                holder.binding.replay.background = null
                // Rows are recycled, so each branch sets its own click listener to replace the one
                // a past row left behind.
                holder.binding.replay.setOnClickListener {

                }
            }
        }
    }

    /**
     * Tab text colour and background tint come from the app theme as checked/unchecked selectors,
     * each applied only when both of its theme colours are present; otherwise the layout's own
     * colours stay.
     */
    inner class ColumnAdapter : BindingQuickAdapter<TvAndRadioEntity, ItemTabTitleBinding>() {
        override fun convert(holder: BindingHolder<ItemTabTitleBinding>, item: TvAndRadioEntity) {
            AppInfoUtils.getAppTheme()?.apply {
                if (secondColumnSelectedfontColor.isNullOrEmpty().not() && secondColumnDefaultfontColor.isNullOrEmpty().not()) {
                    val stateList = createColorSelector(
                        secondColumnDefaultfontColor, secondColumnSelectedfontColor
                    )
                    holder.binding.root.setTextColor(stateList)
                }
                if (secondColumnSelectedBorderColor.isNullOrEmpty()
                        .not() && secondColumnDefaultBorderColor.isNullOrEmpty().not()
                ) {
                    val stateList = createColorSelector(
                        secondColumnDefaultBorderColor, secondColumnSelectedBorderColor
                    )
                    holder.binding.root.backgroundTintList = stateList
                }
            }
            holder.binding.root.text = item.liveName
            // The checked state picks which colour of each selector is shown.
            holder.binding.root.isChecked = item.isChecked
        }
    }

}
