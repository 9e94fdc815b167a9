/*
 * Shows one voting activity: a themed header with totals and a countdown, and a searchable,
 * sortable, paged list of entries that users can vote on. loadData requests the activity data
 * first. getVoteInfoSuccess stores the activity's settings and theme colour, picks one of three
 * row adapters, and requests the first list page. getVoteListSuccess and voteCallback then fill
 * and update the shared voteList, and each adapter reads the activity's fields at bind time. The
 * refresh layout's refresh and load-more gestures, the search box and the two sort tabs all reload
 * the list through the presenter with the current sort and search text.
 */
package com.dalrotia.client.ui.module_vote

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.VoteActivityInfoEntity
import com.brineno.guanhuaiclient.entity.VoteActivityListEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.PhoneApplication
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityVoteMainBinding
import com.dalrotia.client.databinding.ItemVoteList1Binding
import com.dalrotia.client.databinding.ItemVoteList2Binding
import com.dalrotia.client.databinding.ItemVoteList3Binding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.popup.DescPopup
import com.dalrotia.client.ui.popup.share.CommonSharePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.Timer

/**
 * Acts as the presenter's view, so the presenter delivers its results through the three override
 * callbacks below, and as the listener for the refresh layout's pull-to-refresh and load-more
 * gestures.
 */
class OneNewsVoteMainActivity : BaseActivity<OneNewsVoteMainPresenter, ActivityVoteMainBinding>(),
    OneNewsVoteMainView, OnRefreshLoadMoreListener {

    /**
     * The flag lives in the companion object, so any code can set it and every instance sees it;
     * the next onRestart of any instance clears it.
     */
    companion object {
        // 为true时，回到本页会自动刷新
        var isNeedRefresh = false
    }

    /**
     * Read from the "activityId" extra, or 0 if the extra is missing, and sent with every
     * presenter request and every navigation out of this screen.
     */
    private var mActivityId: Int = 0

    /**
     * Compared only in onDestroy, which decides whether leaving this screen opens the home screen.
     */
    private var origin: String? = null

    /**
     * All three adapters exist for the whole life of the activity, but only the one chosen from
     * sectionType is attached to rvList and refreshed.
     */
    private val mVoteList1Adapter = VoteList1Adapter()
    private val mVoteList2Adapter = VoteList2Adapter()
    private val mVoteList3Adapter = VoteList3Adapter()

    /**
     * Passed as the sort argument of every list request, and checked by the sort tabs so that
     * tapping the selected tab again does not reload.
     */
    private var lastSort = 1 //1正常排序 2得票排序

    /**
     * Set from the activity data; when it is positive the join button opens the user's own entry
     * instead of the add-entry screen.
     */
    var myVoteId = 0
    /**
     * Assigned only when the description is tapped, so it must not be read before the first tap.
     */
    private lateinit var descPopup: BasePopupView
    /**
     * Stays null until the activity data arrives, so the title-bar more button does nothing until
     * then.
     */
    private var sharePopup: CommonSharePop? = null
    override fun initVariable() {
        // A missing "origin" extra leaves origin null, and the home-screen redirect in onDestroy
        // is then skipped.
        mActivityId = intent.getIntExtra("activityId", 0)
        origin = intent.getStringExtra("origin")
    }


    override fun initView() {
        binding.run {
            titleBar.ivTitle.visibility = View.GONE
            titleBar.tvTitle.visibility = View.VISIBLE
            // Routes pull-to-refresh to onRefresh and load-more to onLoadMore.
            srl.setOnRefreshLoadMoreListener(this@OneNewsVoteMainActivity)
            addVote.setOnClickListener {
                // myVoteId comes from the last activity response, and before any response it is 0,
                // so the add branch is taken.
                if (myVoteId > 0) {
                    ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteDetailActivity")
                        .withInt("activityId", mActivityId)
                        .withInt("id", myVoteId)
                        .withInt("colorId", mColorId)
                        .navigation()
                } else {
                    // mUploadType is 3 until the activity data replaces it, and mColorId is 0
                    // until the data carries a colour.
                    val p = ARouter.getInstance().build("/MODULE_VOTE/OneNewsAddVoteActivity")
                        .withInt("uploadType", mUploadType)
                        .withInt("activityId", mActivityId)
                        .withInt("colorId", mColorId)
                    // The add screen is reached through withLogin, while the detail branch above
                    // navigates directly.
                    p.withLogin().navigation()
                }
            }
            search.setOnClickListener {
                // The keyboard is hidden before the reload so the refreshed list is not covered.
                val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.search.windowToken, 0)
                // A search always starts again from the first page with the current sort;
                // isLoadMore = false makes getVoteListSuccess replace voteList rather than append
                // to it.
                mPresenter?.getVoteInfoById(lastSort, mActivityId, editSearch.text.toString(), isLoadMore = false)
            }
            // The lambda returns true only for the search action, so other editor actions fall
            // through to the default handling.
            editSearch.setOnEditorActionListener { textView, i, keyEvent ->
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // Repeats the search button's steps so that the keyboard's search key behaves
                    // exactly like the button.
                    val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.search.windowToken, 0)
                    mPresenter?.getVoteInfoById(lastSort, mActivityId, editSearch.text.toString(), isLoadMore = false)
                }
                (i == EditorInfo.IME_ACTION_SEARCH)
            }
            // 正常排序
            normalSort.setOnClickListener {
                // The guard skips a duplicate reload; the else-free order matters because lastSort
                // must change before the request reads it.
                if (lastSort == 1) return@setOnClickListener
                rankSortLine.visibility = View.GONE
                normalSortLine.visibility = View.VISIBLE
                lastSort = 1
                mPresenter?.getVoteInfoById(lastSort, mActivityId, editSearch.text.toString(), isLoadMore = false)
            }
            // Uses a safe call because sharePopup is only built in getVoteInfoSuccess.
            titleBar.llMore.setOnClickListener {
                sharePopup?.show()
            }

            // 得票排序
            rankSort.setOnClickListener {
                // Same guard as the normal tab: the underline is moved and the list reloaded only
                // when the sort really changes.
                if (lastSort == 2) return@setOnClickListener
                rankSortLine.visibility = View.VISIBLE
                normalSortLine.visibility = View.GONE
                lastSort = 2
                mPresenter?.getVoteInfoById(lastSort, mActivityId, editSearch.text.toString(), isLoadMore = false)
            }

        }


    }

    /**
     * Only the single-argument request is made here; the first list page is requested from
     * getVoteInfoSuccess once the activity data has arrived with a colour.
     */
    override fun loadData() {
        mPresenter?.getVoteInfoById(mActivityId)
    }

    /**
     * A Timer is kept in this field so that a later activity response can cancel the running
     * countdown, and onDestroy can stop it.
     */
    var allQuestionTimer: Timer? = null
    /**
     * Read by every adapter bind to choose the vote button label: 2 and 3 pick their own label,
     * and any other value, including the 0 set for null, uses the default.
     */
    private var mButtonName = 0
    private var mVoteUnit = 0
    /**
     * Defaults to 3 before the activity data arrives and when the data's uploadType is null; it is
     * passed to the add-entry screen.
     */
    private var mUploadType = 3

    // 活动主题色
    private var mColorId = 0
    /**
     * Runs for every activity response, so a refresh repeats all of this work. The title, share
     * popup, header image and totals label are always set. Everything else, including the adapter
     * choice, the list request, the theme colours and the countdown, runs only when data.color is
     * non-empty.
     */
    override fun getVoteInfoSuccess(data: VoteActivityInfoEntity) {
        binding.run {
            // Null settings fall back to 0, or to 3 for uploadType, so the when branches below and
            // in the adapters take their default cases.
            mButtonName = data.buttonName ?: 0
            mVoteUnit = data.voteUnit ?: 0
            mUploadType = data.uploadType ?: 3
            // A voteUnit of 2 chooses the like-style totals label; every other value chooses the
            // vote-style label.
            when (mVoteUnit) {
                2 -> {
                    binding.voteTotalLabel.text = "总赞数"
                }
                else -> {
                    binding.voteTotalLabel.text = "总票数"
                }
            }


            // The button text is switched for an existing entry, but it is never switched back if
            // a later response has no entry.
            myVoteId = data.myVoteId
            if (data.myVoteId > 0) {
                addVote.text = "我的报名"
            }

            // The listener captures this response's data, so a tap shows the description from the
            // latest response that set the listener; an empty string is shown when the description
            // is null.
            description.setOnClickListener {
                descPopup = XPopup.Builder(this@OneNewsVoteMainActivity)
                    .dismissOnTouchOutside(true) //点击外部关闭窗口
                    .dismissOnBackPressed(true) // 点击返回按键关闭窗口
                    .asCustom(DescPopup(this@OneNewsVoteMainActivity, data.description ?: "") {
                    })
                descPopup.show()
            }

            titleBar.tvTitle.text = data.activityTitle
            // The share link is built by formatting PhoneApplication.activity_share_url with
            // mActivityId, and a null title or background image becomes an empty string.
            sharePopup = XPopup.Builder(this@OneNewsVoteMainActivity).asCustom(
                CommonSharePop(
                    this@OneNewsVoteMainActivity, String.format(
                        PhoneApplication.activity_share_url,
                        mActivityId
                    ), data.activityTitle ?: "", data.backgroundImg ?: "", ""
                )
            ) as CommonSharePop

            GlideEngine.getInstance().loadPhoto(this@OneNewsVoteMainActivity, data.backgroundImg, topImg)

            // Everything in this block needs the colour. Without it, sectionType and the adapter
            // stay unset, and no list request is made from here.
            if (!data.color.isNullOrEmpty()) {
                data.sectionType?.let {
                    sectionType = it
                }
                // Join visibility is set here first, then may be hidden again below by the
                // activity status or by a missing countdown, so the order of these checks decides
                // the final state.
                if (data.startEntry != 1) {
                    addVote.visibility = View.GONE
                } else {
                    addVote.visibility = View.VISIBLE
                }
                // Section 1 and any unknown value use a two-column grid; sections 2 and 3 use one
                // column. getVoteListSuccess and voteCallback repeat the same mapping, so the
                // three must stay in step.
                when (sectionType) {
                    1 -> {
                        rvList.adapter = mVoteList1Adapter
                        rvList.layoutManager = GridLayoutManager(this@OneNewsVoteMainActivity, 2)
                    }

                    2 -> {
                        rvList.adapter = mVoteList2Adapter
                        rvList.layoutManager = GridLayoutManager(this@OneNewsVoteMainActivity, 1)
                    }

                    3 -> {
                        rvList.adapter = mVoteList3Adapter
                        rvList.layoutManager = GridLayoutManager(this@OneNewsVoteMainActivity, 1)
                    }

                    else -> {
                        rvList.adapter = mVoteList1Adapter
                        rvList.layoutManager = GridLayoutManager(this@OneNewsVoteMainActivity, 2)
                    }
                }

                // Adapters 2 and 3 pass coverImg on to the detail screen, so it must be set before
                // a row is tapped.
                coverImg = data.coverImg
                // Uses the presenter's default for isLoadMore, so this first page is handled as a
                // refresh in getVoteListSuccess.
                mPresenter?.getVoteInfoById(lastSort, mActivityId, editSearch.text.toString())
                // mColorId keeps the parsed colour as an int, and the adapters apply it to each
                // row's vote button when they bind it.
                val color = Color.parseColor(data.color)
                mColorId = color
                // Seeds the running total that voteCallback adds to; with a null voteNum the base
                // is 0 while the label shows "null".
                lastAlNum = data.voteNum ?: 0
                voteTotalNum.text = data.voteNum.toString()
                voteWorkNum.text = data.writerNum.toString()
                voteAccessNum.text = data.viewNum.toString()
                voteWorkNum.setTextColor(color)
                voteAccessNum.setTextColor(color)
                voteTotalNum.setTextColor(color)
                // SRC_IN keeps the drawable's shape and replaces its colour with the theme colour.
                addVote.background.setColorFilter(
                    PorterDuffColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                ) // 设置图片颜色及滤镜效果

                search.background.setColorFilter(
                    PorterDuffColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                ) // 设置图片颜色及滤镜效果


                leftTimeDay.setBackground(ColorDrawable(color))
                leftTimeHour.setBackground(ColorDrawable(color))
                leftTimeMinute.setBackground(ColorDrawable(color))
                leftTimeSecond.setBackground(ColorDrawable(color))
                rankSortLine.setBackground(ColorDrawable(color))
                normalSortLine.setBackground(ColorDrawable(color))

                leftTimeDayLabel.setTextColor(color)
                timeIcon.imageTintList = ColorStateList.valueOf(color)
                timeLabel.setTextColor(color)
                leftTimeDayLabel.setTextColor(color)
                hourLabel.setTextColor(color)
                minuteLabel.setTextColor(color)
                normalSortLine.setBackground(ColorDrawable(color))
                rankSortLine.setBackground(ColorDrawable(color))
                // Status 1 always hides the join button; status 3 hides it only when the user has
                // no entry, so the user can still reach it; status 2 and other values leave the
                // earlier visibility unchanged.
                when (data.status) {
                    1 -> {
                        timeLabel.text = "距开始仅剩："
                        addVote.visibility = View.GONE
                    }
                    2 -> {
                        timeLabel.text = "距结束仅剩："
                    }
                    3 -> {
                        timeLabel.text = "活动已经结束！"
                        if (myVoteId <= 0) {
                            addVote.visibility = View.GONE
                        }
                    }
                }
                // A positive publicityTime starts the countdown; otherwise the day, hour, minute
                // and second fields are hidden, and join is hidden unless the user already has an
                // entry.
                if (data.publicityTime > 0) {
                    // Each refresh delivers a new response, so the previous timer is cancelled
                    // first to keep a single countdown running.
                    allQuestionTimer?.cancel()
                    allQuestionTimer = Timer()
                    val countDownTimer = OneNewsVoteMainActivityTickVoteCountdown(
                        data,
                        this@OneNewsVoteMainActivity,
                        binding
                    )
                    // The task runs at once, then every 1000 ms on the Timer's own background
                    // thread, with the response data, this activity and the binding.
                    allQuestionTimer?.scheduleAtFixedRate(countDownTimer, 0, 1000)
                } else {
                    if (myVoteId <= 0) {
                        addVote.visibility = View.GONE
                    }
                    leftTimeDay.visibility = View.GONE
                    leftTimeDayLabel.visibility = View.GONE
                    leftTimeHour.visibility = View.GONE
                    hourLabel.visibility = View.GONE
                    leftTimeMinute.visibility = View.GONE
                    minuteLabel.visibility = View.GONE
                    leftTimeSecond.visibility = View.GONE
                }
            }
        }

    }

    // 记录一下上次的总赞扣除总赞
    private var lastAlNum = -1

    /**
     * Updates the totals and the voted row from a vote result. Example: lastAlNum 100, lastVoteNum
     * 5, returned count 6 gives 100 + 6 - 5 = 101; a returned count that is equal or lower leaves
     * the total unchanged. Every row whose id matches gets the returned count, and the toast shows
     * data.msg whether or not code is 0.
     */
    override fun voteCallback(id: Int, lastVoteNum: Int, data: AddVoteResultEntity) {
        if (data.code == 0) {
            data.data?.let { voteend ->
                if (voteend > lastVoteNum) {
                    lastAlNum = lastAlNum + voteend - lastVoteNum
                    binding.voteTotalNum.text = lastAlNum.toString()
                }
                for (item in voteList) {
                    if (item.id == id) {
                        item.voteNum = data.data
                    }
                }
                // Only the adapter attached for the current sectionType is notified; section
                // values other than 2 and 3 map to the first adapter, as in getVoteInfoSuccess.
                when (sectionType) {
                    1 -> {
                        mVoteList1Adapter.notifyDataSetChanged()
                    }
                    2 -> {
                        mVoteList2Adapter.notifyDataSetChanged()
                    }
                    3 -> {
                        mVoteList3Adapter.notifyDataSetChanged()
                    }
                    else -> {
                        mVoteList1Adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        ToastUtils.showShort(data.msg)
    }

    /**
     * The single backing list for all three adapters: a refresh clears it and a load-more appends
     * to it, and each setList call passes this same list again.
     */
    private val voteList = arrayListOf<VoteActivityListEntity>()
    /**
     * Stays 0 until a coloured activity response arrives, and 0 falls into the else branches that
     * use the first adapter.
     */
    private var sectionType = 0
    private var coverImg: String? = null

    /**
     * The refresh or load-more indicator is always closed first. A non-empty page is appended on
     * load-more and replaces the list on refresh. A load-more page shorter than
     * AppInfoUtils.appPageSize marks the end, and so does an empty load-more page. An empty
     * refresh clears the list and shows the search-empty or plain-empty view.
     */
    override fun getVoteListSuccess(isLoadMore: Boolean, isSearch: Boolean, data: ArrayList<VoteActivityListEntity>) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // Example: with a page size of 20, a load-more returning 7 rows ends paging, while
                // 20 rows leaves load-more enabled.
                if (data.size < AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                // Only refreshes clear the list, so a new search or sort replaces the old results
                // instead of mixing with them.
                voteList.clear()
            }
            voteList.addAll(data)
            when (sectionType) {
                1 -> {
                    binding.rvList.layoutManager = GridLayoutManager(this, 2)
                    mVoteList1Adapter.setList(voteList)
                }
                2 -> {
                    mVoteList2Adapter.setList(voteList)
                }
                3 -> {
                    mVoteList3Adapter.setList(voteList)
                }
                else ->
                    mVoteList1Adapter.setList(voteList)

            }
        } else {
            if (isLoadMore) {
                binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                // The adapter is given the cleared list before its empty view is set, so stale
                // rows are removed.
                voteList.clear()
                when (sectionType) {
                    1 -> {
                        binding.rvList.layoutManager = GridLayoutManager(this, 2)
                        mVoteList1Adapter.setList(voteList)
                    }
                    2 -> {
                        mVoteList2Adapter.setList(voteList)
                    }
                    3 -> {
                        mVoteList3Adapter.setList(voteList)
                    }
                    else ->
                        mVoteList1Adapter.setList(voteList)

                }
                // isSearch picks the search-empty layout instead of the plain-empty layout for the
                // adapter in use.
                if (isSearch) {
                    when (sectionType) {
                        1 -> {
                            mVoteList1Adapter.setEmptyView(R.layout._loading_layout_search_empty)
                            // In section 1 the grid drops to one column while empty; the next
                            // non-empty page for section 1 sets two columns again.
                            binding.rvList.layoutManager = GridLayoutManager(this, 1)
                        }
                        2 -> {
                            mVoteList2Adapter.setEmptyView(R.layout._loading_layout_search_empty)
                        }
                        3 -> {
                            mVoteList3Adapter.setEmptyView(R.layout._loading_layout_search_empty)
                        }
                        else ->
                            mVoteList1Adapter.setEmptyView(R.layout._loading_layout_search_empty)
                    }
                } else {
                    when (sectionType) {
                        1 -> {
                            mVoteList1Adapter.setEmptyView(R.layout._loading_layout_empty)
                            binding.rvList.layoutManager = GridLayoutManager(this, 1)
                        }
                        2 -> {
                            mVoteList2Adapter.setEmptyView(R.layout._loading_layout_empty)
                        }
                        3 -> {
                            mVoteList3Adapter.setEmptyView(R.layout._loading_layout_empty)
                        }
                        else ->
                            mVoteList1Adapter.setEmptyView(R.layout._loading_layout_empty)
                    }
                }
            }


        }
    }

    /**
     * Reloads both the activity data and the first list page. When that activity response has a
     * colour, getVoteInfoSuccess issues one more first-page request.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getVoteInfoById(mActivityId)
        mPresenter?.getVoteInfoById(lastSort, mActivityId, binding.editSearch.text.toString(), isLoadMore = false)

    }

    /**
     * Uses the same sort and search text as the current list, so appended pages continue the same
     * query.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getVoteInfoById(lastSort, mActivityId, binding.editSearch.text.toString(), isLoadMore = true)
    }

    /**
     * Binds one row of the two-column layout. Unlike adapters 2 and 3, it does not pass coverImg
     * to the detail screen.
     */
    internal inner class VoteList1Adapter :
        BindingQuickAdapter<VoteActivityListEntity, ItemVoteList1Binding>() {
        /**
         * The label, unit and colour are read from the activity's fields at bind time, so rows
         * bound before the activity data arrived keep the defaults until rebound.
         */
        override fun convert(holder: BindingHolder<ItemVoteList1Binding>, item: VoteActivityListEntity) {
            GlideEngine.getInstance().loadPhoto(this@OneNewsVoteMainActivity, item.voteImg ?: "", holder.binding.ivVoteImg)
            holder.binding.llVoteImg.setRadius(10)
            // Same label rule as the other two adapters: 2 and 3 select their own labels, and any
            // other value gets the default.
            when (mButtonName) {
                2 -> {
                    holder.binding.startVote.text = "点赞"
                }
                3 -> {
                    holder.binding.startVote.text = "加油"
                }
                else -> {
                    holder.binding.startVote.text = "投票"
                }
            }
            // A voteUnit of 2 appends the like-style unit and any other value the vote-style unit;
            // a null count shows as "null".
            when (mVoteUnit) {
                2 -> {
                    holder.binding.voteNum.text = item.voteNum.toString() + "赞"
                }
                else -> {
                    holder.binding.voteNum.text = item.voteNum.toString() + "票"
                }
            }
            holder.binding.tvVoteTitle.text = item.voteTitle
            holder.binding.startVote.background.setColorFilter(
                PorterDuffColorFilter(
                    mColorId,
                    PorterDuff.Mode.SRC_IN
                )
            ) // 设置图片颜色及滤镜效果
            // optionNo is shown with a number suffix at 60% opacity; a null optionNo shows as
            // "null".
            holder.binding.sort.text = item.optionNo.toString() + "号"
            holder.binding.sort.alpha = 0.6f
            holder.binding.root.setOnClickListener {
                ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteDetailActivity")
                    .withInt("activityId", mActivityId)
                    .withInt("id", item.id ?: 0)
                    .withInt("colorId", mColorId)
                    .navigation()
            }
            // Sends the count the row showed when it was bound, with the item id; voteCallback
            // later matches rows by that id.
            holder.binding.startVote.setOnClickListener {
                mPresenter?.vote(mActivityId, item.id, item.voteNum)
            }
        }
    }


    /**
     * Binds a single-column row with the same label, unit and colour rules as the first adapter; a
     * tap also passes coverImg to the detail screen.
     */
    internal inner class VoteList2Adapter :
        BindingQuickAdapter<VoteActivityListEntity, ItemVoteList2Binding>() {
        override fun convert(holder: BindingHolder<ItemVoteList2Binding>, item: VoteActivityListEntity) {
            GlideEngine.getInstance().loadPhoto(this@OneNewsVoteMainActivity, item.voteImg ?: "", holder.binding.ivVoteImg)
            holder.binding.llVoteImg.setRadius(10)
            holder.binding.tvVoteTitle.text = item.voteTitle
            when (mButtonName) {
                2 -> {
                    holder.binding.startVote.text = "点赞"
                }
                3 -> {
                    holder.binding.startVote.text = "加油"
                }
                else -> {
                    holder.binding.startVote.text = "投票"
                }
            }
            when (mVoteUnit) {
                2 -> {
                    holder.binding.voteNum.text = item.voteNum.toString() + "赞"
                }
                else -> {
                    holder.binding.voteNum.text = item.voteNum.toString() + "票"
                }
            }


            holder.binding.startVote.background.setColorFilter(
                PorterDuffColorFilter(
                    mColorId,
                    PorterDuff.Mode.SRC_IN
                )
            ) // 设置图片颜色及滤镜效果
            holder.binding.sort.text = item.optionNo.toString() + "号"
            holder.binding.sort.alpha = 0.6f
            holder.binding.root.setOnClickListener {
                ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteDetailActivity")
                    .withInt("activityId", mActivityId)
                    .withInt("id", item.id ?: 0)
                    .withString("coverImg", coverImg)
                    .withInt("colorId", mColorId)
                    .navigation()
            }
            holder.binding.startVote.setOnClickListener {
                mPresenter?.vote(mActivityId, item.id, item.voteNum)
            }
        }
    }


    /**
     * Identical in behaviour to the second adapter but bound to the third item layout.
     */
    internal inner class VoteList3Adapter :
        BindingQuickAdapter<VoteActivityListEntity, ItemVoteList3Binding>() {
        override fun convert(holder: BindingHolder<ItemVoteList3Binding>, item: VoteActivityListEntity) {
            GlideEngine.getInstance().loadPhoto(this@OneNewsVoteMainActivity, item.voteImg ?: "", holder.binding.ivVoteImg)
            holder.binding.llVoteImg.setRadius(10)
            holder.binding.tvVoteTitle.text = item.voteTitle
            when (mButtonName) {
                2 -> {
                    holder.binding.startVote.text = "点赞"
                }
                3 -> {
                    holder.binding.startVote.text = "加油"
                }
                else -> {
                    holder.binding.startVote.text = "投票"
                }
            }

            when (mVoteUnit) {
                2 -> {
                    holder.binding.voteNum.text = item.voteNum.toString() + "赞"
                }
                else -> {
                    holder.binding.voteNum.text = item.voteNum.toString() + "票"
                }
            }

            holder.binding.startVote.background.setColorFilter(
                PorterDuffColorFilter(
                    mColorId,
                    PorterDuff.Mode.SRC_IN
                )
            ) // 设置图片颜色及滤镜效果
            holder.binding.sort.text = item.optionNo.toString() + "号"
            holder.binding.sort.alpha = 0.6f
            holder.binding.root.setOnClickListener {
                ARouter.getInstance().build("/MODULE_VOTE/OneNewsVoteDetailActivity")
                    .withInt("activityId", mActivityId)
                    .withString("coverImg", coverImg)
                    .withInt("id", item.id ?: 0)
                    .withInt("colorId", mColorId)
                    .navigation()
            }
            holder.binding.startVote.setOnClickListener {
                mPresenter?.vote(mActivityId, item.id, item.voteNum)
            }
        }
    }

    /**
     * The home screen opens only when the activity is really finishing and origin equals "h5"; the
     * isEmpty check adds nothing to the equality test but guards null.
     */
    override fun onDestroy() {
        // When opened from an h5 page, leaving this screen opens the home screen so the user does
        // not fall out of the app; a configuration change does not.
        if (isFinishing && !TextUtils.isEmpty(origin) && origin == "h5") {
            ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation(this,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {
                    }

                    override fun onLost(postcard: Postcard) {
                    }

                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard) {
                    }
                })
        }
        // Cancelling the timer stops the countdown task, which holds the binding, from running
        // after the views are destroyed.
        allQuestionTimer?.cancel()
        allQuestionTimer = null
        super.onDestroy()

    }

    /**
     * Checked on return from another screen of this app: the flag is cleared before autoRefresh,
     * so each time it is set causes one refresh, which runs through onRefresh.
     */
    override fun onRestart() {
        super.onRestart()
        if(isNeedRefresh){
            isNeedRefresh = false
            binding.srl.autoRefresh()
        }
    }
}
