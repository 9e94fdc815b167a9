/*
 * Shows the user's point balance and a paged list of point-earning tasks that
 * OneNewsScoreTaskPresenter fetches. loadData and onRefresh ask for page 1, onLoadMore asks for
 * newPage + 1, and every reply comes back through getScoreDetailList. That method reads the shared
 * isLoadMore flag to decide whether to replace or append rows and which pull indicator to close,
 * so the flag must be set before each request. Failures arrive in showError, which closes both
 * indicators. Tapping a task's button posts FinishTaskEvent on EventBus and closes the screen.
 */
package com.dalrotia.client.ui.module_mine

import android.graphics.Color
import android.content.res.ColorStateList
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.FinishTaskEvent
import com.brineno.guanhuaiclient.entity.TaskEntity
import com.brineno.guanhuaiclient.entity.TaskListEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsScoreTaskBinding
import com.dalrotia.client.databinding.ItemScoreTaskBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.EventBus

class OneNewsScoreTaskActivity :BaseActivity<OneNewsScoreTaskPresenter, ActivityOneNewsScoreTaskBinding>(),OneNewsScoreTaskView, OnRefreshLoadMoreListener {
    /**
     * Set just before each request and read when its reply arrives to choose between appending a
     * page and replacing the list.
     */
    private var isLoadMore = false
    /**
     * Taken from the latest task-list reply and 0 until the first one arrives; it is forwarded to
     * the exchange screen.
     */
    private var integralBeansRate = 0


    /**
     * Holds the rows gathered across pages; the adapter is handed this same list after every
     * change.
     */
    private val taskList = ArrayList<TaskEntity>()
    private val circleAdapter = object : BindingQuickAdapter<TaskEntity, ItemScoreTaskBinding>() {
        override fun convert(holder: BindingHolder<ItemScoreTaskBinding>,item: TaskEntity) {
            holder.binding.apply {
                scoreDetailName.text = item.taskName
                // Progress as done over total, e.g. overed 2 and totalTime 5 show "2/5".
                taskNum.text = item.overed.toString()+"/"+item.totalTime.toString()
                // Reward, then the daily cap: reward 10 and cap 50 give "10积分   每日上限50积分".
                scoreDetailTime.text = item.integralReward.toString()+"积分"+"   每日上限${item.integralToplimit}积分"
                jump.setOnClickListener { 
                    // The event is posted before the screen closes so that subscribers get it; it
                    // carries no data about which task was tapped.
                    EventBus.getDefault().post(FinishTaskEvent())
                    finish()
                }
            }
        }
    }

    override fun initVariable() {
        // Set up front so an empty list shows this layout instead of a blank view.
        circleAdapter.setEmptyView(R.layout._loading_layout_empty)
    }

    override fun initView() {
        binding.apply {
            root.setBackgroundColor(Color.parseColor("#F7F7F7"))
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.tvTitle.text = "可用积分"
            titleBar.tvTitle.setTextColor(Color.WHITE)
            titleBar.ivTitle.visibility = View.GONE
            titleBar.ivBack.imageTintList = ColorStateList.valueOf(Color.parseColor("#FFFFFF"));
            titleBar.ivMore.visibility = View.GONE

            // Read once at creation; onResume rereads it.
            totalScore.text = LoginUtils.getIntegral().toString()

            // The exchange section is hidden unless the theme's hasShoppingmall is 1; with no
            // theme it stays as the layout declares.
            AppInfoUtils.getAppTheme()?.apply {
                if(hasShoppingmall !=1){
                    exchangeLayout.visibility = View.GONE
                }
            }

            scoreDetail.setOnClickListener {
                ARouter.getInstance().build("/MODULE_MINE/OneNewsScoreDetailActivity").navigation()
            }
            scoreExchange.setOnClickListener {
                // If tapped before the first reply arrives, the rate sent is 0.
                ARouter.getInstance().build("/MODULE_MINE/OneNewsScoreExchangeActivity").withInt("integralBeansRate",integralBeansRate).navigation()
            }


            srl.setOnRefreshLoadMoreListener(this@OneNewsScoreTaskActivity)
            rvTopicItem.adapter = circleAdapter
        }
    }

    override fun onResume() {
        super.onResume()
        // Only a logged-in user's balance is reread; otherwise the value shown at creation stays.
        if(LoginUtils.isLogin()){
            binding.totalScore.text = LoginUtils.getIntegral().toString()
        }
    }


    override fun loadData() {
        isLoadMore = false
        // The default argument asks for page 1, and isLoadMore false makes the reply replace the
        // list.
        mPresenter?.taskList()
    }

    override fun getScoreDetailList(data: TaskListEntity) {
        // Updated by every reply, load-more pages included.
        integralBeansRate = data.integralBeansRate

        // Only the indicator matching the request is closed.
        if(isLoadMore){
            binding.srl.finishLoadMore()
        }else{
            binding.srl.finishRefresh()
        }

        if (data.rows.isNotEmpty()) {
            if(isLoadMore){
                // The counter moves only on a non-empty appended page; a page shorter than the
                // page size marks the end, e.g. 7 rows with a page size of 10 stops further
                // loading.
                newPage++
                if(data.rows.size < AppInfoUtils.getAppPageSize()){
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }else {
                // A refresh replaces the existing rows instead of appending to them.
                taskList.clear()
            }
            taskList.addAll(data.rows)
            circleAdapter.setList(taskList)
        }else{
            if(isLoadMore){
                // An empty appended page means the server has no more rows.
                binding.srl.finishLoadMoreWithNoMoreData()
            }else{
                // An empty refresh clears the old rows and shows the empty layout.
                taskList.clear()
                circleAdapter.setList(taskList)
                circleAdapter.setEmptyView(R.layout._loading_layout_empty)
            }
        }
    }



    /**
     * Tracks the last page loaded. A refresh resets it to 1, so the next load-more asks for
     * page 2.
     */
    private var newPage = 1
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isLoadMore = false
        newPage = 1
        mPresenter?.taskList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page counter advances only when the requested page arrives, so a failed page is
        // requested again next time. isLoadMore makes the response be handled as an appended page.
        isLoadMore = true
        mPresenter?.taskList(newPage + 1)
    }
    /** A failed task-list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        // The base handling runs first, then both indicators are closed, since which one is active
        // is not checked.
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
    override fun getPageTitle(): String {
        return "可用积分"
    }
}
