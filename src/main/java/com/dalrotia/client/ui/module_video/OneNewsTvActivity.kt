/*
 * Shows a category tab row, a list of live channels, a video player for the chosen channel's
 * stream and a day-by-day program guide whose past items can be replayed. initView parses the JSON
 * config into tabs and asks the presenter for the first tab's channels. getMediaInfoSuccess fills
 * the channel list and, on first entry, points the player at the first channel and requests its
 * guide. getTvProgramListSuccess stores the days and the server's current time, which
 * ProgramAdapter uses to mark each program as past, playing or upcoming. curTv, mTvProgramList and
 * nowDate are shared between the click handlers and the adapters, and componentAttr must be set by
 * initVariable before initView parses it.
 */
package com.dalrotia.client.ui.module_video

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewTreeObserver
import com.android.iplayer.model.PlayerState
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CloseAudio
import com.brineno.guanhuaiclient.entity.FunctionTvEntity
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.brineno.guanhuaiclient.entity.TvProgramDataEntity
import com.brineno.guanhuaiclient.entity.TvProgramEntity
import com.brineno.guanhuaiclient.entity.TvProgramListEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsTvBinding
import com.dalrotia.client.databinding.ItemTabTitleBinding
import com.dalrotia.client.databinding.ItemTvDateListBinding
import com.dalrotia.client.databinding.ItemTvProgramListBinding
import com.dalrotia.client.player.IPlayerConfig
import com.dalrotia.client.ui.UiIWidgetInflateAdapter
import com.dalrotia.client.ui.module_main.media_convergence.pages.OneNewsChannelAdapter
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvPresenter
import com.dalrotia.client.ui.module_video.fragment.OneNewsTvView
import com.dalrotia.client.ui.popup.page.PlayerListener
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * Acts as the view for OneNewsTvPresenter, which calls back into the get…Success methods, and as
 * the player listener passed to IPlayerConfig so it receives onPlayerState.
 */
class OneNewsTvActivity :
    BaseActivity<OneNewsTvPresenter, ActivityOneNewsTvBinding>(),
    OneNewsTvView, PlayerListener {

    /**
     * Reads the intent extras and wires the click handlers for the channel, category and day
     * lists; the adapters are fields, so they exist before this runs.
     */
    override fun initVariable() {
        componentAttr = intent.getStringExtra("componentAttr") ?: ""
        title = intent.getStringExtra("title")
        //点击切换频道
        mChannelAdapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as TvAndRadioEntity
            // curTv is updated even when the tapped channel is already checked, so a replay
            // started from the guide can later reuse this channel's cover image.
            curTv = entity
            if (entity.isChecked) return@setOnItemClickListener
            // Only the tapped position stays checked, so at most one channel is highlighted after
            // this loop.
            mChannelAdapter.data.forEachIndexed { index, tvAndRadioEntity ->
                tvAndRadioEntity.isChecked = index == position
            }
            val mPlayer = binding.videoPlayer
            // The player is reset and paused before being given the new channel's config and
            // stream, then restarted.
            mPlayer.onReset()
            mPlayer.onPause()
            IPlayerConfig.initOneNewsLiveConfig(mPlayer, entity.coverImgUrl ?: "", this)
            mPlayer.setDataSource(entity.liveM3u8Url)
            mPlayer.startPlay()

            // Only channels with programStatus 1 have a guide; for any other value both guide
            // lists are emptied so the previous channel's days do not remain.
            if(entity.programStatus != 1){
                mTimeAdapter.setList(ArrayList())
                mProgramAdapter.setList(ArrayList())
            }else{
                // A null id falls back to 0.
                mPresenter?.getTvProgramList(entity.id?.toInt() ?: 0)
            }
            // Records the tapped index in channelPosition.
            channelPosition = position
            adapter.notifyDataSetChanged()
        }
        //点击切换频道类型
        mAdapter.setOnItemClickListener { _, _, position ->
            val entity = mAdapter.getItem(position)
            // Each item's checked flag is set and its row refreshed; the channel list is requested
            // only for the newly checked category, with false so getMediaInfoSuccess does not
            // reset the player.
            mAdapter.data.forEachIndexed { index, functionTvEntity ->
                functionTvEntity.isChecked = index == position
                mAdapter.notifyItemChanged(index)
                if (functionTvEntity.isChecked) mPresenter?.getTvAndBroadcastList(entity.liveType ?: 0, false)
            }
        }

        //切换星期
        mTimeAdapter.setOnItemClickListener { adapter, view, position ->
            mTvProgramList.forEach {
                it.isSelected = false
            }
            val entity = mTimeAdapter.getItem(position)
            entity.isSelected = true
            mTimeAdapter.notifyDataSetChanged()
            // The day's index in mTvProgramList is assumed to match its position in the day list,
            // since both are filled from the same list.
            mProgramAdapter.setNewInstance(mTvProgramList[position].list)
            mProgramAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Builds a two-state color list from hex strings; ColorStateList takes the first matching
     * state set, so a checked view gets the selected color and any other gets the default.
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse.
     */
    private fun createColorSelector(defaultColorStr: String, selectedColorStr: String): ColorStateList {
        val selectedColor = Color.parseColor(selectedColorStr)
        val defaultColor = Color.parseColor(defaultColorStr)

        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),      // 选中状态
            intArrayOf(-android.R.attr.state_checked)      // 普通状态
        )

        val colors = intArrayOf(
            selectedColor,      // 选中状态颜色
            defaultColor      // 普通状态颜色
        )

        return ColorStateList(states, colors)
    }

    /**
     * Attaches the four adapters to their lists before parseData runs, so the tabs it sets have a
     * list to show in.
     */
    override fun initView() {
        binding.titleBar.llMore.visibility = View.GONE
        val mPlayer = binding.videoPlayer
        mPlayer.prepareAsync()
        binding.rvChannelPrograms.adapter = mChannelAdapter
        binding.rvColumn.adapter = mAdapter
        binding.tvProgramDayList.adapter = mTimeAdapter
        binding.tvProgramList.adapter = mProgramAdapter
        binding.rvList.adapter = mListAdapter
        binding.rvList.setHasFixedSize(true)
        // Tapping the player area pauses playback.
        binding.videoPlayer.setOnClickListener {
            binding.videoPlayer.onPause()
        }
        // Parsing the config here triggers the first channel request through the presenter.
        parseData(componentAttr)
    }

    override fun loadData() {
        showLoading()
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {

    }

    /**
     * isFirstEnter is true only for the request made by parseData; later category switches pass
     * false, so the stream already playing is left alone.
     */
    override fun getMediaInfoSuccess(data: ArrayList<TvAndRadioEntity>, isFirstEnter: Boolean) {
        if (data.size > 0) {
            if(isFirstEnter){
                data[0].isChecked = true
                curTv = data[0]
                val mPlayer = binding.videoPlayer
                IPlayerConfig.initOneNewsLiveConfig(mPlayer, data[0].coverImgUrl ?: "", this)
                mPlayer.setDataSource(data[0].liveM3u8Url)
                // As in the channel click handler, the guide is requested only when programStatus
                // is 1.
                if(data[0].programStatus == 1){
                    mPresenter?.getTvProgramList(data[0].id?.toInt() ?: 0)
                }
            }
            getChannelList()
            mChannelAdapter.setList(data)
        } else {
            mChannelAdapter.setList(arrayListOf())
        }
    }

    override fun getTypeSuccess(data: ArrayList<TvAndRadioEntity>) {
    }

    /**
     * Keeps the days, stores the server time in nowDate and preselects the day whose day text is
     * contained in now; if several match, the last one wins, and if none match, position stays 0
     * with no day highlighted.
     */
    override fun getTvProgramListSuccess(data: TvProgramDataEntity) {
        if (!data.data.isNullOrEmpty()) {
            mTvProgramList = data.data
            nowDate =  data.now ?: ""
            var position = 0
            mTvProgramList.forEachIndexed { index, tvProgramListEntity ->
                if((data.now ?: "").contains(tvProgramListEntity.day ?: "")){
                    tvProgramListEntity.isSelected = true
                    position = index;
                }
            }
            // The program list is sized and filled only after the day list has been laid out with
            // items, so its height can match the day list's height; the listener removes itself
            // after the first such layout.
            binding.tvProgramDayList.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // 首次布局完成后移除监听器
                    if(binding.tvProgramDayList.height > 0 && mTimeAdapter.itemCount > 0) {
                        val listHeight = binding.tvProgramDayList.height
                        binding.tvProgramList.layoutParams.height = listHeight
                        mProgramAdapter.setNewInstance(mTvProgramList[position].list)
                        binding.tvProgramDayList.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
            // Setting the day list after adding the listener means the layout that fires it
            // already contains these items.
            mTimeAdapter.setList(mTvProgramList)
        } else {
            mTimeAdapter.setList(ArrayList())
            mProgramAdapter.setList(ArrayList())
        }
    }

    /**
     * Server time from the last guide response; ProgramAdapter parses it with the pattern
     * yyyy-MM-dd HH:mm:ss, so it must be in that form before any program row is bound.
     */
    private var nowDate = ""
    override fun onPause() {
        binding.videoPlayer.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.videoPlayer.onDestroy()
        super.onDestroy()
    }

    /**
     * Pauses the player for outside callers; any Throwable from the player is swallowed.
     */
    fun stopVideo() {
        try {
            binding.videoPlayer.onPause()
        } catch (e: Throwable) {
        }
    }

    private val mChannelAdapter = OneNewsChannelAdapter()
    private val mListAdapter = UiIWidgetInflateAdapter()
    private var title: String? = null
    override fun initData(data: ArrayList<BaseWidgetData>) {
        mListAdapter.setList(data)
    }

    fun getChannelList() {

    }

    private val mAdapter = ColumnAdapter()
    private val mTimeAdapter = TimeAdapter()
    private val mProgramAdapter = ProgramAdapter()
    /**
     * Each shitingList entry needs liveName, liveType and liveSort, read with getString and
     * getInt, which throw JSONException when a key is missing or of the wrong type.
     */
    private fun parseData(componentAttr: String) {
        val mMineList = ArrayList<FunctionTvEntity>()
        val configObj = JSONObject(componentAttr)
        if (configObj.has("shitingList")) {
            val liveArray = configObj.getJSONArray("shitingList")
            for (i in 0 until liveArray.length()) {
                val liveObj = liveArray.getJSONObject(i)
                mMineList.add(
                    FunctionTvEntity(
                        liveObj.getString("liveName"),
                        liveObj.getInt("liveType"),
                        liveObj.getInt("liveSort")
                    )
                )
            }
        }
        // The first category starts checked and its channels are requested with isFirstEnter true.
        mMineList[0].isChecked = true
        mAdapter.setNewInstance(mMineList)
        mPresenter?.getTvAndBroadcastList(mMineList[0].liveType ?: 0, true)
    }

    private var curTv: TvAndRadioEntity? = null
    /**
     * Binds a category tab; the tab's text and background colors come from the app theme only when
     * both the default and selected values of a pair are present.
     */
    inner class ColumnAdapter : BindingQuickAdapter<FunctionTvEntity, ItemTabTitleBinding>() {
        override fun convert(
            holder: BindingHolder<ItemTabTitleBinding>,
            item: FunctionTvEntity
        ) {
            val appTheme = AppInfoUtils.getAppTheme()
            appTheme?.let{
                if(!it.secondColumnSelectedfontColor.isNullOrEmpty() && !it.secondColumnDefaultfontColor.isNullOrEmpty()){
                    val mColorList = createColorSelector(it.secondColumnDefaultfontColor ?: "", it.secondColumnSelectedfontColor ?: "")
                    holder.binding.root.setTextColor(mColorList)
                }
                if(!it.secondColumnSelectedBorderColor.isNullOrEmpty() && !it.secondColumnDefaultBorderColor.isNullOrEmpty()){
                    val mColorList = createColorSelector(it.secondColumnDefaultBorderColor ?: "", it.secondColumnSelectedBorderColor ?: "")
                    holder.binding.root.backgroundTintList = mColorList
                }
            }
            holder.binding.root.text = item.liveName
            // The checked flag drives the state_checked entry of the color lists built above.
            holder.binding.root.isChecked = item.isChecked
        }
    }

    private var channelPosition = 0
    /**
     * Binds a day cell: the selected day gets a white background and a visible colored marker,
     * others a grey background with the marker hidden but still taking space.
     */
    inner class TimeAdapter : BindingQuickAdapter<TvProgramListEntity, ItemTvDateListBinding>() {
        override fun convert(
            holder: BindingHolder<ItemTvDateListBinding>,
            item: TvProgramListEntity
        ) {
            holder.binding.apply {
                date.text = item.day
                dateStr.text = item.week
                if(!item.isSelected){
                    root.background = ColorDrawable(Color.parseColor("#e9e9e9"))
                    view.visibility = View.INVISIBLE
                }else{
                    view.visibility = View.VISIBLE
                    root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
                    view.background = ColorDrawable(Color.parseColor("#E14539"))
                }
            }
        }
    }

    private var mType = 1
    private var componentAttr = ""
    private var mTvProgramList = arrayListOf<TvProgramListEntity>()
    /**
     * Binds one program row and picks its label, weight and click action by comparing its start
     * and end times with nowDate.
     */
    inner class ProgramAdapter : BindingQuickAdapter<TvProgramEntity, ItemTvProgramListBinding>() {
        override fun convert(
            holder: BindingHolder<ItemTvProgramListBinding>,
            item: TvProgramEntity
        ) {
            holder.binding.apply {
                time.text = item.startTime
                content.text = item.name
                // year and day are joined with a hyphen and seconds are appended, so day must be
                // month-day and the times hours:minutes to fit the pattern below.
                val endTime = "${item.year}-${item.day} ${item.endTime}:00"
                val startTime = "${item.year}-${item.day} ${item.startTime}:00"
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                val endDateTime = LocalDateTime.parse(endTime, formatter)
                val startDateTime = LocalDateTime.parse(startTime, formatter)
                val timeNow = LocalDateTime.parse(nowDate, formatter)
                // Example: start 19:00, end 19:30 on the same day as a now of 19:10 gives the
                // second branch; a now of 19:40 gives the first, and 18:50 the last.
                if(endDateTime.isBefore(timeNow)){
                    replay.text = "\u56de\u653e"
                    time.setTypeface(null, Typeface.NORMAL);
                    content.setTypeface(null, Typeface.NORMAL);
                    replay.setTypeface(null, Typeface.NORMAL);
                    replay.background = ColorDrawable(Color.parseColor("#dddddd"))
                    // A replay unchecks curTv and plays the program's url with the current
                    // channel's cover image; with no url, a toast is shown instead.
                    replay.setOnClickListener {
                        if(!item.url.isNullOrEmpty()) {
                            curTv?.isChecked = false
                            val mPlayer = this@OneNewsTvActivity.binding.videoPlayer
                            mPlayer.onReset()
                            mPlayer.onPause()
                            IPlayerConfig.initOneNewsLiveConfig(mPlayer, curTv?.coverImgUrl ?: "", this@OneNewsTvActivity)
                            mPlayer.setDataSource(item.url)
                            mPlayer.startPlay()
                        }else{
                            toastMessage("\u6682\u4e0d\u63d0\u4f9b\u76f4\u64ad\u56de\u653e")
                        }
                    }
                }else if(!startDateTime.isAfter(timeNow) && endDateTime.isAfter(timeNow)){
                    // Start at or before now and end after now; the click listener is replaced
                    // with an empty one so a recycled row does not keep a replay action.
                    replay.text = "\u64ad\u653e\u4e2d"
                    replay.background = null
                    replay.setOnClickListener { }
                    time.setTypeface(null, Typeface.BOLD);
                    content.setTypeface(null, Typeface.BOLD);
                    replay.setTypeface(null, Typeface.BOLD);
                }else{
                    // Upcoming programs also get an empty listener and normal weight, clearing
                    // what a recycled row may carry.
                    replay.text = "\u672a\u5f00\u59cb"
                    replay.background = null
                    time.setTypeface(null, Typeface.NORMAL);
                    content.setTypeface(null, Typeface.NORMAL);
                    replay.setTypeface(null, Typeface.NORMAL);
                    replay.setOnClickListener { }
                }
            }
        }
    }

    //播放状态
    override fun onPlayerState(state: PlayerState, message: String) {
        // Posts CloseAudio on the default EventBus when the player prepares or starts playing, so
        // subscribers to that event are notified.
        if (state === PlayerState.STATE_PREPARE || state === PlayerState.STATE_PREPARE || state === PlayerState.STATE_ON_PLAY) {
            EventBus.getDefault().post(CloseAudio())
        }
    }

}
