/*
 * Shows the check-in screen: the week's sign-in row, the user's point total, and lists of newcomer
 * and daily tasks. loadData starts presenter requests, and their results arrive through the
 * SignView callbacks here, which fill the three adapters and the header views. The sign-in record
 * list is cached in mSignData. After a sign-in succeeds, signSuccess hands that same list to the
 * presenter to update and then rebinds it. Tapping an unfinished task posts FinishTaskEvent and
 * closes the screen.
 */
package com.dalrotia.client.ui.module_main.my

import android.net.Uri
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.EveryDaySignEntity
import com.brineno.guanhuaiclient.entity.FinishTaskEvent
import com.brineno.guanhuaiclient.entity.RefreshUserIntegralEvent
import com.brineno.guanhuaiclient.entity.SignEntity
import com.brineno.guanhuaiclient.entity.SignItem
import com.brineno.guanhuaiclient.entity.UserEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivitySignBinding
import com.dalrotia.client.databinding.ItemDailyTaskBinding
import com.dalrotia.client.databinding.ItemSignShowBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus

class SignActivity : BaseActivity<SignPresenter, ActivitySignBinding>(), SignView {
    /**
     * While false, each tap on tvSign asks the presenter to sign in.
     */
    private var isSignedToday: Boolean = false //今日是否签到
    /**
     * Streak from the last sign-in record; signSuccess displays it plus one.
     */
    var signDay = 0
    /**
     * Null until getSignDataSuccess runs; while null, signSuccess updates the totals but does not
     * redraw the week row.
     */
    private var mSignData: ArrayList<SignEntity>? = null//签到数据


    var mAdapter = object : BindingQuickAdapter<SignEntity, ItemSignShowBinding>() {
        override fun convert(holder: BindingHolder<ItemSignShowBinding>, item: SignEntity) {

            // getDay gives an empty label for a dayOfWeek outside 1..7.
            holder.binding.tvDay.text = getDay(item.dayOfWeek)
            holder.binding.tvDaySgin.text = getDay(item.dayOfWeek)//星期几
            holder.binding.tvScoreSgin.text = "+"+ item.score//签到得分
            holder.binding.tvScoreNoSgin.text = "+"+ item.score
            // Each bind sets both containers, so a reused holder never keeps an earlier day's
            // signed or unsigned look.
            if (item.signState) {
                holder.binding.ctlSign.visibility = View.VISIBLE
                holder.binding.ctlNoSign.visibility = View.GONE
            } else {
                holder.binding.ctlSign.visibility = View.GONE
                holder.binding.ctlNoSign.visibility = View.VISIBLE
            }
        }
    }

    override fun initVariable() {

    }

    override fun initView() {
        binding.tvSignDay.adapter = mAdapter
        GlideEngine.getInstance()
            .loadPhoto(
                this,
                Uri.parse(LoginUtils.getUserAvatar()),
                binding.ivAvatar
            )
        // Taps do nothing while isSignedToday is true; once today is signed the button is also
        // hidden.
        binding.tvSign.setOnClickListener {
            when (true) {
                isSignedToday -> {
                    //已签到
                }
                else -> {
                    //签到
                    mPresenter?.appUserSign()
                }
            }
        }

        binding.tvIntegralCount.setOnClickListener {
            ARouter.getInstance().build("/MODULE_MINE/OneNewsScoreDetailActivity")
                .navigation()
        }

        binding.rvNewTask.adapter = newListAdapter
        binding.rvDailyTask.adapter = dailyListAdapter

    }

    override fun loadData() {
        mPresenter?.getTotalScore()
        mPresenter?.getNewSignTaskList()

        // The sign-in record is fetched only when the app theme exists and its hasSignin is 1;
        // otherwise the week row stays empty and mSignData stays null.
        val appTheme = AppInfoUtils.getAppTheme()
        appTheme?.apply {
            hasSignin?.let {
                if (it == 1) {
                    mPresenter?.appUserSignRecordList()
                }
            }
        }

    }

    override fun getUserIntegralSuccess(data: UserEntity) {
        binding.tvIntegralCount.text = data.integral.toString()
        // Posting RefreshUserIntegralEvent lets other EventBus subscribers show the same total.
        EventBus.getDefault().post(RefreshUserIntegralEvent(data.integral))
    }

    //获取任务列表每日/每新手
    override fun getTaskListDailySuccess(data: ArrayList<SignItem>, taskType: Int) {
        // An empty list hides the tvDailyTask heading instead of leaving an empty section; a
        // non-empty list replaces the adapter's items.
        if(data.isEmpty()){
            binding.tvDailyTask.visibility = View.GONE
        } else {
            dailyListAdapter.setList(data)
        }
    }
    override fun getTaskListNewSuccess(data: ArrayList<SignItem>, taskType: Int) {
        // Same rule as the daily list, applied to tvNewTask.
        if(data.isEmpty()){
            binding.tvNewTask.visibility = View.GONE
        } else {
            newListAdapter.setList(data)
        }
    }

    override fun signSuccess(signData: EveryDaySignEntity) {
        ToastUtils.showShort("签到成功")
        // Hiding tvSign stops a second sign-in from this screen.
        binding.tvSign.visibility = View.GONE
        // The new total from the response is stored through LoginUtils as well as shown.
        LoginUtils.updateIntegral(signData.intgralTotal)
        binding.tvIntegralCount.text = signData.intgralTotal.toString()
        // Today is added to the loaded streak; for example, signDay 3 shows 已连续签到4天.
        binding.tvSignDays.text = "已连续签到" + (signDay+1) + "天"

        mSignData?.let {
            //更新本地签到数据
            mPresenter?.modifyTodaySignData(it)
            // The cached list goes to modifyTodaySignData before setList, so the row shows
            // whatever changes the presenter makes to it.
            mAdapter.setList(it)
        }
    }

    override fun getSignDataSuccess(isTodaySign: Boolean, continueDays: Int, signData: ArrayList<SignEntity>) {
        // Cached so that signSuccess can update and rebind this same list.
        mSignData = signData
        // The sign button shows only while today is unsigned.
        if (isTodaySign) {
            binding.tvSign.visibility = View.GONE
        } else {
            binding.tvSign.visibility = View.VISIBLE
        }
        binding.tvSignDays.text = "已连续签到${continueDays}天"
        signDay = continueDays
        mAdapter.setList(signData)
    }

    /**
     * 新手任务
     */
    private val newListAdapter = object : BindingQuickAdapter<SignItem, ItemDailyTaskBinding>() {
        // Registers tv_operate as a child click view; convert also sets its own listener on each
        // item.
        init {
            addChildClickViewIds(R.id.tv_operate)
        }

        override fun convert(holder: BindingHolder<ItemDailyTaskBinding>, item: SignItem) {
            // taskType "1" shows progress and the viewNewLine divider, and "0" shows progress plus
            // the daily point cap; any other type sets neither.
            if(item.taskType == "1"){
                holder.binding.tvCurrentFinish.text = "已完成 ${item.overed}/${item.integralOneDay}"
                holder.binding.viewNewLine.visibility = View.VISIBLE
            }
            if(item.taskType == "0"){
                holder.binding.tvContent.text = "每日上限 ${item.integralToplimit}分"
                holder.binding.tvCurrentFinish.text = "已完成 ${item.overed}/${item.integralOneDay}"
            }

            holder.binding.tvTypeName.text = item.taskName
            holder.binding.tvAddScore.text = " +"+item.integralReward

            // A task is done once overed reaches integralOneDay; for example, 3/3 is done and 2/3
            // is not.
            when(item.overed >= item.integralOneDay){
                true -> {
                    holder.binding.tvOperate.text = "已完成"
                    // The empty listener replaces any handler left from an earlier item in a
                    // reused holder, so a finished task's button does nothing.
                    holder.binding.tvOperate.setOnClickListener { }
                    holder.binding.tvOperate.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_d4))
                }
                else -> {
                    holder.binding.tvOperate.text = "去完成"
                    holder.binding.tvOperate.setOnClickListener {
                        // After posting, this screen closes; what follows depends on
                        // FinishTaskEvent's subscribers.
                        EventBus.getDefault().post(FinishTaskEvent())
                        finish()
                    }
                    holder.binding.tvOperate.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary))
                }
            }
        }
    }
    /**
     * 每日任务
     */
    private val dailyListAdapter = object : BindingQuickAdapter<SignItem, ItemDailyTaskBinding>() {
        init {
            addChildClickViewIds(R.id.tv_operate)
        }

        // Binds exactly like newListAdapter; only the list it is attached to differs.
        override fun convert(holder: BindingHolder<ItemDailyTaskBinding>, item: SignItem) {
            if(item.taskType == "1"){
                holder.binding.tvCurrentFinish.text = "已完成 ${item.overed}/${item.integralOneDay}"
                holder.binding.viewNewLine.visibility = View.VISIBLE
            }
            if(item.taskType == "0"){
                holder.binding.tvContent.text = "每日上限 ${item.integralToplimit}分"
                holder.binding.tvCurrentFinish.text = "已完成 ${item.overed}/${item.integralOneDay}"
            }

            holder.binding.tvTypeName.text = item.taskName
            holder.binding.tvAddScore.text = " +"+item.integralReward

            when(item.overed >= item.integralOneDay){
                true -> {
                    holder.binding.tvOperate.text = "已完成"
                    holder.binding.tvOperate.setOnClickListener { }
                    holder.binding.tvOperate.setBackgroundColor(ContextCompat.getColor(context,R.color.gray_d4))
                }
                else -> {
                    holder.binding.tvOperate.text = "去完成"
                    holder.binding.tvOperate.setOnClickListener {
                        EventBus.getDefault().post(FinishTaskEvent())
                        finish()
                    }
                    holder.binding.tvOperate.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimary))
                }
            }
        }
    }

    /**
     * 星期序号（1-7）转为周一到周日，其他值返回空串
     */
    private fun getDay(position: Int): String {
        // Values outside 1..7 keep this empty string.
        var day = ""
        when (position) {
            7 -> day = "周日"
            1 -> day = "周一"
            2 -> day = "周二"
            3 -> day = "周三"
            4 -> day = "周四"
            5 -> day = "周五"
            6 -> day = "周六"
        }
        return day
    }

    override fun wrapWithStateLayout(): Boolean {
        return true
    }
}
