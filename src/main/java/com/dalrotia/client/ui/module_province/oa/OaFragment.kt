/*
 * Approval screen that loads in two network steps before showing anything. loadData asks the
 * presenter for authentication, getAuthenticationSuccess stores the returned access token and
 * requests the user with it, and oaGetUserSuccess records tenant id and name and builds a
 * three-page ViewPager2 of ListFragment pages tied to tabs. The calls must run in that order,
 * because the page factory force-unwraps oaToken and tenantId. The add button routes to the apply
 * menu with the token, tenant id and name. An EventBus subscriber switches pages and passes the
 * index on to other listeners.
 */
package com.dalrotia.client.ui.module_province.oa

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayoutMediator
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.OaFromEvent
import com.brineno.guanhuaiclient.entity.OaFromMineEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.OaFragmentBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import unnamed.CalendarViewModel
import unnamed.ListFragment

class OaFragment : BaseFragment<OaPresenter, OaFragmentBinding>(), OaView, OnRefreshLoadMoreListener {
    private lateinit var viewModel: CalendarViewModel

    /**
     * Null until getAuthenticationSuccess runs; afterwards it is handed to the apply menu route
     * and to every ListFragment page.
     */
    var oaToken: String? = null
    /**
     * Null until oaGetUserSuccess runs, so the add button's click handler treats null as "user not
     * loaded yet".
     */
    var tenantId: Int? = null

    /**
     * Placeholder value that is sent with the add route until oaGetUserSuccess replaces it with
     * the user's name.
     */
    private var name = "示例"

    override fun initVariable() {
        // Scoped to this fragment, so the view model lives as long as the fragment does.
        viewModel = ViewModelProvider(this).get(CalendarViewModel::class.java)
        setupObservers()
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.title.ivBack.text = "审批"

        binding.title.imgBack.setOnClickListener {
            requireActivity().finish()
            requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
        // Does nothing if tapped before oaGetUserSuccess has run.
        binding.addImg.setOnClickListener {
            val id = tenantId ?: return@setOnClickListener
            // oaGetUser is only requested after oaToken is stored, so by the time tenantId is
            // non-null the token has already been set.
            ARouter.getInstance().build("/MODULE_PROVINCE/ApplyMenuActivity").withString("oaToken", oaToken)
                .withInt("tenantId", id).withString("name",name)
                .navigation()

        }
    }

    override fun loadData() {
        // Starts the chain: success lands in getAuthenticationSuccess, which then triggers the
        // user request.
        mPresenter?.authentication()
    }

    override fun oaGetUserSuccess(data: Data) {
        tenantId = data.userInfo.tenantId
        name = data.userInfo.name

        // A new adapter is installed each time this callback runs; ViewPager2 calls createFragment
        // lazily with position 0, 1 or 2.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3
            override fun createFragment(position: Int): Fragment {
                // The page position is passed through as the list index, for example tab 1 creates
                // ListFragment.newInstance(1, ...); the call relies on oaToken and tenantId being
                // set earlier.
                return ListFragment.newInstance(position, oaToken!!,tenantId!!,data.userInfo.name)
            }
        }

        // 将TabLayout和ViewPager2绑定
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = when (position) {
                // Position 0 means pending approval, 1 means approved, and position 2 falls to the
                // else branch (started by me).
                0 -> "待审批"
                1 -> "已审批"
                else -> "我发起的"
            }
        }.attach()

        // With a limit of 3 and only 3 pages, every page is kept alive once created, so switching
        // tabs does not recreate ListFragments.
        binding.viewPager.offscreenPageLimit = 3
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun getAuthenticationSuccess(data: AuthenticationEntity) {
        oaToken = data.data.accessToken
        // The token was assigned on the line above, so the non-null assertion only fails if the
        // response carried a null accessToken.
        mPresenter?.oaGetUser(oaToken!!)
    }

    private fun setupObservers() {
    }

    //Fragment间传递数据
    @Subscribe
    fun onMessage(event: OaFromMineEvent) {

        // Runs on the main looper after 20 ms. Index 3 maps to the last page (2) and any other
        // index is used as the page number; the original index is reposted unchanged, so index 3
        // moves to page 2 and posts OaFromEvent(3).
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            if (event.index == 3) {
                binding.viewPager.setCurrentItem(2, true)
            } else {
                binding.viewPager.setCurrentItem(event.index, true)
            }
            EventBus.getDefault().post(OaFromEvent(event.index))

        },20)

    }

}
