/*
 * Shows a white page with a titled back bar and a two-page ViewPager2 whose tabs are labelled
 * pending approval and reviewed. Each page is a ListFragment. The fragment reuses the
 * DatePresenter and DateView contracts and implements the refresh and load-more listener.
 * initVariable obtains a CalendarViewModel scoped to this fragment and then calls setupObservers.
 * initView sets up the header, the pager and the tabs.
 */
package com.dalrotia.client.ui.module_province.cb

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.CbFragmentBinding
import com.dalrotia.client.ui.module_province.date.fragment.DatePresenter
import com.dalrotia.client.ui.module_province.date.fragment.DateView
import com.dalrotia.client.util.AppInfoUtils
import unnamed.CalendarAdapter
import unnamed.CalendarViewModel
import unnamed.ListFragment

class CbFragment : BaseFragment<DatePresenter, CbFragmentBinding>(), DateView,
    OnRefreshLoadMoreListener {
    private var calendarAdapter: CalendarAdapter? = null
    private lateinit var viewModel: CalendarViewModel

    override fun initVariable() {
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance is
        // returned across configuration changes.
        viewModel = ViewModelProvider(this)[CalendarViewModel::class.java]

        setupObservers()
    }
    override fun initView() {
        val b = binding
        b.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        b.title.ivBack.text = "采编"
        // The back icon finishes the host activity and replaces the default exit animation with a
        // fade.
        b.title.imgBack.setOnClickListener {
            requireActivity().finish()
            requireActivity().overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
        }

        // FragmentStateAdapter(this) ties the pages to this fragment's child fragment manager and
        // lifecycle; both positions get a ListFragment created with no arguments.
        b.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 2
            override fun createFragment(position: Int): Fragment {
                return ListFragment()
            }
        }

        // Position 0 is labelled pending approval and every other position reviewed; attach()
        // keeps tab selection and paging in sync.
        TabLayoutMediator(b.tabLayout, b.viewPager) { tab, position ->
            tab.text = if (position == 0) "待审批" else "已审核"
        }.attach()
    }
    override fun getStoreDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        // The body runs only for a non-empty page delivered as a load-more result.
        if (!(data.isEmpty()) && isLoadMore) {
            val size = data.size
            AppInfoUtils.getAppPageSize()

        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun loadData() { }
    private fun setupObservers()
    {

    }
}
