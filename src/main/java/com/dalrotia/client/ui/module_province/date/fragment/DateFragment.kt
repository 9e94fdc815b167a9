/*
 * Shows a seven-column grid of calendar dates under a month heading, and rebuilds both each time
 * the view model's current month is emitted. Tapping a date lists that date's schedule titles in a
 * dialog. viewModel is set in initVariable and read in initView, so initVariable must run first or
 * the lateinit access throws. News results from DatePresenter arrive through getStoreDataSuccess.
 */
package com.dalrotia.client.ui.module_province.date.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.DateFragmentBinding
import com.dalrotia.client.util.AppInfoUtils
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import unnamed.CalendarAdapter
import unnamed.CalendarDate
import unnamed.CalendarViewModel

class DateFragment : BaseFragment<DatePresenter, DateFragmentBinding>(), DateView, OnRefreshLoadMoreListener {

    private lateinit var viewModel: CalendarViewModel
    private lateinit var calendarAdapter: CalendarAdapter

    override fun initVariable() {
        // The provider is scoped to this fragment, so repeated gets on the same owner return the
        // same view model instance.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        setupObservers()
    }

    private fun setupObservers() {

    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.title.ivBack.text = "日历"


       // Back closes the whole host activity rather than just this fragment.
       binding.title.imgBack.setOnClickListener {
           requireActivity().finish()
           // The transition override has to follow finish directly to replace that exit animation
           // with a fade.
           @Suppress("DEPRECATION")
           requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

       }
        // The adapter passes each tapped CalendarDate into showSchedules.
        calendarAdapter = CalendarAdapter { date -> showSchedules(date) }
        binding.rvCalendar.apply {
            // A span of 7 gives one row per seven dates.
            layoutManager = GridLayoutManager(context, 7)
            adapter = calendarAdapter
        }

        // With the fragment as lifecycle owner, each emitted month updates the heading text and
        // then reloads the grid.
        viewModel.currentMonth.observe(this) { month ->
            binding.tvMonth.text = month.format(DateTimeFormatter.ofPattern("yyyy年M月"))
            updateCalendar()
        }

    }

    private fun updateCalendar() {
        // The full date list is fetched again from the view model on every month change.
        calendarAdapter.submitList(viewModel.getDates())
    }

    private fun showSchedules(date: CalendarDate) {
        // Dates with no schedules ignore taps, so no empty dialog is shown.
        if (date.schedules.isEmpty()) return

        // The message has one "- title" line per schedule, and passing a null listener makes the
        // button only dismiss the dialog.
        AlertDialog.Builder(context!!)
            .setTitle("待处理邀请")
            .setMessage(date.schedules.joinToString("\n") { "- ${it.title}" })
            .setPositiveButton("关闭", null)
            .show()
    }

    /**
     * DatePresenter calls this after a successful request, and isLoadMore distinguishes appending
     * a page from a fresh load.
     */
    override fun getStoreDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        if (data.isNotEmpty() && isLoadMore) {
            data.size
            AppInfoUtils.getAppPageSize()
        }
    }

    override fun loadData() {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }
}
