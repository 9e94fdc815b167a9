/*
 * Shows the orders of one self-pickup point, filtered by status tab, search text and a start/end
 * date range. initVariable reads the shop, pickup point, status and starting range from intent
 * extras. initView shows mBeginTime and mEndTime, so it depends on initVariable having run first,
 * and it wires the tabs, search, date pickers and refresh layout. Every action sends the current
 * state to the presenter's selSelfPickupData, and the result returns through getPickupOrderList.
 * That method merges pages into orderList and hands them to the row adapter, whose rows each host
 * a nested product-image list.
 */
package com.dalrotia.client.ui.module_shop

import android.app.DatePickerDialog
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopPickupOrderBinding
import com.dalrotia.client.databinding.ItemPickupOrderBinding
import com.dalrotia.client.databinding.ItemPickupOrderProductImageBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_shop.util.DateUtils
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class OneNewsOneShopPickupOrderActivity :
    BaseActivity<OneNewsOneShopPickupOrderPresenter, ActivityOneNewsOneShopPickupOrderBinding>(),
    OneNewsOneShopPickupOrderView, OnRefreshLoadMoreListener {

    /**
     * Pickup point id from the "pick_id" extra, sent unchanged with every list request.
     */
    var mPickupId = 0
    private var mShopId = 0
    private var pageStatus = 0
    private var mBeginTime = ""
    private var mEndTime = ""
    private var dayType: String? = null
    private var dayTime: String? = null
    /**
     * Holds the day parsed from dayTime. It sets where each date picker opens and the latest date
     * it allows.
     */
    private var serverCalendar = Calendar.getInstance()
    override fun initVariable() {
        mShopId = intent.getIntExtra("shop_id", 0)
        mPickupId = intent.getIntExtra("pick_id", 0)
        pageStatus = intent.getIntExtra("page_status", 0)

        dayType = intent.getStringExtra("day_type")
        dayTime = intent.getStringExtra("day_time")
        val todayData = DateUtils.parseServerDate(dayTime.toString())

        val yesterday = DateUtils.getYesterday(todayData)
        val oneWeekAgo = DateUtils.getOneWeekAgo(todayData)
        // dayType picks the starting range; for "seven_days" the range runs from oneWeekAgo to
        // dayTime. A null or unmatched dayType leaves both ends as empty strings.
        when (dayType) {
            "today" -> {
                mBeginTime = dayTime.toString()
                mEndTime = dayTime.toString()
            }
            "yesterday" -> {
                // Begin and end take the same value, so the request names a single day.
                mBeginTime = yesterday.toString()
                mEndTime = yesterday.toString()
            }
            "seven_days" -> {
                mBeginTime = oneWeekAgo.toString()
                mEndTime = dayTime.toString()
            }
        }
    }

    /**
     * Binds one OrderDetail per row. Each row's product list is a separate adapter of OrderItem.
     */
    private val mAdapter =
        object : BindingQuickAdapter<OrderDetail, ItemPickupOrderBinding>() {

            // Builds a fresh child adapter on every bind, filled from that order's orderItemList.
            private fun createChildAdapter(item: OrderDetail): BindingQuickAdapter<OrderItem, ItemPickupOrderProductImageBinding> = let {
                val orderItemList = item.orderItemList
                OneNewsOneShopPickupOrderActivityProductImageAdapter(this@OneNewsOneShopPickupOrderActivity).apply {
                    setList(orderItemList)
                }
            }

            override fun convert(
                holder: BindingHolder<ItemPickupOrderBinding>, item: OrderDetail,
            ) = with(holder.binding) {
                rvOrderProduct.adapter = createChildAdapter(item)
                orderTime.text = "购买时间：" + item.paymentTime
                userName.text = item.sname
                phone.text = item.mobile
                phone.clickNoRepeat {
                    OneNewsOneShopPickupOrderActivityPhoneClickListener(this@OneNewsOneShopPickupOrderActivity,
                        item).invoke(it)
                }
                imageView8.clickNoRepeat {
                    OneNewsOneShopPickupOrderActivityPhoneIconClickListener(this@OneNewsOneShopPickupOrderActivity,
                        item).invoke(it)
                }
                // Adds up productQuantity over all items, not the item count: quantities 2 and 3
                // give "共5件", and a null list gives "共0件".
                var size = 0
                item.orderItemList?.forEach { orderItem ->
                    size += orderItem.productQuantity
                }
                // Appends "name:amount " for each virtual coin, so one coin with amount 10 gives
                // "实付：name:10 ". With no coins only the prefix remains.
                var money = "实付："
                item.availVirtualCoinList?.forEach {
                    money += it.virtualCoinName + ":" + it.amount + " "
                }
                orderNum.text = "共" + size + "件"
                orderMoney.text = money
                // Hidden again on every bind because holders are reused; only status 204 shows it.
                // Codes outside 200–206 leave orderState unchanged.
                button1.visibility = View.INVISIBLE
                when (item.outboundStatus) {
                    //200：待备货; 201：备货中; 202:已出库; 203:配送中
                    // 204:等待收货; 205:已提货 ;    206:退款成功
                    200 -> orderState.text = "待备货"
                    201 -> orderState.text = "备货中"
                    202 -> orderState.text = "已出库"
                    203 -> orderState.text = "配送中"
                    204 -> {
                        orderState.text = "等待收货"
                        button1.visibility = View.VISIBLE
                    }
                    205 -> orderState.text = "已提货"
                    206 -> orderState.text = "退款成功"
                    else -> {}
                }
                button1.clickNoRepeat {
                    OneNewsOneShopPickupOrderActivityVerifyPickupClickListener(this@OneNewsOneShopPickupOrderActivity,
                        item).invoke(it)
                }
                button2.clickNoRepeat {
                    OneNewsOneShopPickupOrderActivityOrderDetailClickListener(item).invoke(it)
                }
            }
        }

    // 解析服务器日期字符串
    private fun parseServerDate() {
        // parse returning null falls back to the current date. A missing or malformed dayTime
        // throws instead; the catch then uses the local clock and shows a toast.
        try {
            serverCalendar.time =
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dayTime) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
            // 处理解析失败的情况
            serverCalendar = Calendar.getInstance()
            Toast.makeText(this, "服务器日期解析失败，使用本地时间", Toast.LENGTH_SHORT).show()
        }
    }

    // 显示日期选择器
    private fun showDatePicker() {
        // The dialog opens on the server day held in serverCalendar.
        val year = serverCalendar.get(Calendar.YEAR)
        val month = serverCalendar.get(Calendar.MONTH)
        val day = serverCalendar.get(Calendar.DAY_OF_MONTH)

        // selectedCalendar starts from the current time, but only year, month and day reach the
        // formatted "yyyy-MM-dd" string.
        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.set(year, month, dayOfMonth)
            val activeAt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(selectedCalendar.time)
            // A start date is rejected when isValidDateRange(mEndTime, start) is true. The end
            // picker does the opposite: it accepts when isValidDateRange(mBeginTime, end) is true.
            if (DateUtils.isValidDateRange(mEndTime, activeAt)) {
                ToastUtils.showShort("开始时间不能在结束时间之后")
            } else {
                binding.startTime.text = activeAt
                mBeginTime = activeAt
            }
        }, year, month, day).apply {
            // Dates after the server day cannot be picked.
            datePicker.maxDate = serverCalendar.timeInMillis  // 限制最大日期为服务器今日
        }.show()
    }

    private fun showEndDatePicker() {
        val year = serverCalendar.get(Calendar.YEAR)
        val month = serverCalendar.get(Calendar.MONTH)
        val day = serverCalendar.get(Calendar.DAY_OF_MONTH)

        DatePickerDialog(this, { _, year, month, dayOfMonth ->
            val selectedCalendar = Calendar.getInstance()
            selectedCalendar.set(year, month, dayOfMonth)
            val activeAt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                .format(selectedCalendar.time)
            // A rejected end date leaves mEndTime and the label as they were.
            if (DateUtils.isValidDateRange(mBeginTime, activeAt)) {
                binding.endTime.text = activeAt
                mEndTime = activeAt
            } else {
                ToastUtils.showShort("结束时间不能在开始时间之前")
            }
        }, year, month, day).apply {
            datePicker.maxDate = serverCalendar.timeInMillis  // 限制最大日期为服务器今日
        }.show()
    }


    override fun initView() {
        binding.run {
            titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
            titleBar.tvTitle.text = "自提点"
            startTime.text = mBeginTime
            endTime.text = mEndTime
            srl.setOnRefreshLoadMoreListener(this@OneNewsOneShopPickupOrderActivity)
            rvList.adapter = mAdapter
            clear.clickNoRepeat {
                // Hides the keyboard from the focused view. With no focus, a new, unattached View
                // provides the window token.
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((currentFocus
                    ?: View(this@OneNewsOneShopPickupOrderActivity)).windowToken,
                    0)
                editText.clearFocus()
                editText.setText("")
            }
            search.clickNoRepeat {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((currentFocus
                    ?: View(this@OneNewsOneShopPickupOrderActivity)).windowToken,
                    0)
                editText.clearFocus()
                // Searches with the current text, status and date range.
                loadData()
            }
            // Resets all three tabs, then highlights the one matching pageStatus. Only 2, 4 and 5
            // have a tab, so any other value leaves none highlighted.
            clearItemState()
            when (pageStatus) {
                2 -> {
                    binding.yrk.setTextColor(Color.parseColor("#00BBF9"))
                    binding.yrk.setBackgroundResource(R.drawable.bg_pickup_item)
                }
                4 -> {
                    binding.dzt.setTextColor(Color.parseColor("#00BBF9"))
                    binding.dzt.setBackgroundResource(R.drawable.bg_pickup_item)
                }
                5 -> {
                    binding.ywc.setTextColor(Color.parseColor("#00BBF9"))
                    binding.ywc.setBackgroundResource(R.drawable.bg_pickup_item)
                }
            }
            // Each tab sets its own status code (2, 4 or 5) and reloads through loadData.
            yrk.clickNoRepeat {
                clearItemState()
                binding.yrk.setTextColor(Color.parseColor("#00BBF9"))
                binding.yrk.setBackgroundResource(R.drawable.bg_pickup_item)
                pageStatus = 2
                loadData()
            }
            dzt.clickNoRepeat {
                clearItemState()
                binding.dzt.setTextColor(Color.parseColor("#00BBF9"))
                binding.dzt.setBackgroundResource(R.drawable.bg_pickup_item)
                pageStatus = 4
                loadData()
            }
            ywc.clickNoRepeat {
                clearItemState()
                binding.ywc.setTextColor(Color.parseColor("#00BBF9"))
                binding.ywc.setBackgroundResource(R.drawable.bg_pickup_item)
                pageStatus = 5
                loadData()
            }
            layoutStartTime.clickNoRepeat {
                // Re-parsing before each picker resets serverCalendar to dayTime, so both pickers
                // share the same opening day and upper limit.
                parseServerDate()
                showDatePicker()

            }
            layoutEndTime.clickNoRepeat {
                parseServerDate()
                showEndDatePicker()
            }
        }
    }

    /**
     * Returns all three status tabs to grey with no background, before one is highlighted.
     */
    private fun clearItemState() {
        binding.yrk.setTextColor(Color.parseColor("#999999"))
        binding.dzt.setTextColor(Color.parseColor("#999999"))
        binding.ywc.setTextColor(Color.parseColor("#999999"))
        binding.yrk.background = null
        binding.dzt.background = null
        binding.ywc.background = null

    }


    /**
     * Unlike onRefresh, this path shows the loading popup; dissMissLoad hides it.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.selSelfPickupData(pageStatus,
            mShopId,
            mPickupId,
            binding.editText.text.toString(),
            mBeginTime,
            mEndTime)
    }

    fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }

    /**
     * Pull-to-refresh sends the same request as loadData without the popup. Its result replaces
     * the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.selSelfPickupData(pageStatus,
            mShopId,
            mPickupId,
            binding.editText.text.toString(),
            mBeginTime,
            mEndTime)
    }

    /**
     * isLoadMore = true makes getPickupOrderList append the result instead of replacing the list.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.selSelfPickupData(pageStatus,
            mShopId,
            mPickupId,
            binding.editText.text.toString(),
            mBeginTime,
            mEndTime,
            isLoadMore = true)
    }

    /**
     * Collects every page loaded since the last refresh and backs the adapter.
     */
    private val orderList = ArrayList<OrderDetail>()
    /**
     * First stops whichever indicator started the request. A refresh with rows clears orderList
     * before adding them. A load-more page shorter than appPageSize ends paging: with a page size
     * of 20, a page of 12 rows is appended and load-more stops. An empty refresh clears the list
     * and shows the empty layout. An empty load-more only ends paging.
     */
    override fun getPickupOrderList(isLoadMore: Boolean, data: ArrayList<OrderDetail>) {
        if (isLoadMore) binding.srl.finishLoadMore() else binding.srl.finishRefresh()
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.appPageSize) binding.srl.finishLoadMoreWithNoMoreData()
            } else orderList.clear()
            orderList.addAll(data)
            mAdapter.setList(orderList)
        } else if (!isLoadMore) {
            orderList.clear()
            mAdapter.setList(orderList)
            mAdapter.setEmptyView(R.layout._loading_store_layout_empty)
        } else binding.srl.finishLoadMoreWithNoMoreData()
    }

    /**
     * Returns true to BaseActivity for this screen.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /** A failed pickup order list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
