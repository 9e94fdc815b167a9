/*
 * Builds the message screen: a white page whose title-bar back button closes the hosting activity,
 * and a ViewPager2 of two ListItemFragment pages linked to a TabLayout. The fragment also
 * implements MessageView and the refresh and load-more listener, but those callbacks have empty
 * bodies here. So no data passes through this class, and the tab pages are created only by the
 * pager adapter.
 */
package com.dalrotia.client.ui.module_province.message

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.Message
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.MessageFragmentBinding
import unnamed.CalendarAdapter
import unnamed.CalendarViewModel
import unnamed.ListItemFragment

/**
 * @Description:    消息页：站内消息与通知公告
 */
class MessageFragment : BaseFragment<MessagePresenter, MessageFragmentBinding>(), MessageView, OnRefreshLoadMoreListener {




    private lateinit var viewModel: CalendarViewModel
    private var calendarAdapter: CalendarAdapter? = null



    override fun initVariable() {
        // ViewModelProvider(this) scopes the ViewModel to this fragment's store, so it outlives
        // configuration changes for as long as the fragment itself does.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        setupObservers()
    }

    override fun initView() {

        with(binding){
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            title.ivBack.text = "消息"
            title.imgBack.setOnClickListener{
                requireActivity().finish()
                // Called right after finish, so the closing activity fades out instead of using
                // the default transition.
                requireActivity().overridePendingTransition(
                    android.R.anim.fade_in, android.R.anim.fade_out
                )
            }

            // TabLayout 和 ViewPager2
            viewPager.adapter = object : FragmentStateAdapter(this@MessageFragment) {
                override fun getItemCount() = 2
                override fun createFragment(position: Int): Fragment {
                    // The position is passed on to the page, and the same position chooses the tab
                    // label below: 0 for in-site messages, 1 for notices.
                    return ListItemFragment.newInstance(position)
                }
            }

            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                tab.text = if (position == 0) "站内消息" else "通知公告"
            }.attach()
        }


    }

    override fun loadData() {
    }

    private fun setupObservers() {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }


    override fun getImResponseDataSuccess(isLoadMore: Boolean, data: ArrayList<Message>) {
    }

    override fun getAuthenticationSuccess(data: AuthenticationEntity) {
    }

    override fun oaGetUserSuccess(data: Data) {
    }


}
