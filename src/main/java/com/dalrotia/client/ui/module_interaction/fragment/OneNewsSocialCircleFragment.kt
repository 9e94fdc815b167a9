/*
 * Shows a channel page with a horizontal row of circles, a post button, a more-circles button and
 * two post tabs. loadData asks the presenter for the general circle list and, when logged in, the
 * followed circles. Each answer comes back through a view callback that stores its list and
 * rebuilds the row. Both lists are kept as fields, so whichever answer arrives second is merged
 * with the first.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.brineno.guanhuaiclient.entity.MoreCircleEntity
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.OneNewsFragmentSocialBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ui.module_interaction.adpater.OneNewsCircleRecommendAdapter
import com.dalrotia.client.ui.widgets.TabViewPagerWidget
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.Subscribe

/**
 * C18 community channel: a row of circles (followed ones first, then the others), a post button
 * and the latest/hottest post tabs.
 */
class OneNewsSocialCircleFragment :
    BaseFragment<OneNewsSocialCirclePresenter, OneNewsFragmentSocialBinding>(), OneNewsSocialCircleView {

    private val fragmentList = arrayListOf<Fragment>()
    private var channelId = ""
    /**
     * Both lists start empty, so showCircles can run on the first response before the other one
     * has arrived.
     */
    private var moreList = arrayListOf<CircleEntity>()
    private var followList = arrayListOf<CircleEntity>()

    override fun initVariable() {
        channelId = arguments?.getString("channelId", "") ?: ""
    }

    override fun initView() {
        binding.rvRecommendList.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.ivReleaseInformation.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity")
                .withLogin().navigation()
        }
        binding.showMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleActivity").navigation()
        }
        // Tabs are added in the same order as the titles passed to TabViewPagerWidget below, so
        // latest pairs with the first title and hot with the second.
        fragmentList.add(OneNewsSocialTabFragment.newInstance(OneNewsSocialTabFragment.TAB_TYPE_LATEST, ""))
        fragmentList.add(OneNewsSocialTabFragment.newInstance(OneNewsSocialTabFragment.TAB_TYPE_HOT, ""))
        binding.llTab.addView(
            TabViewPagerWidget(requireActivity(), childFragmentManager, fragmentList, arrayListOf("最新", "最热")),
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        )
    }

    override fun loadData() {
        mPresenter?.getMoreCircle()
        if (LoginUtils.isLogin()) mPresenter?.getCircleUserFollow(SocialCirclePresenter.FollowType.CIRCLE)
    }

    override fun getMoreCircle(data: MoreCircleEntity) {
        moreList = data.rows
        showCircles()
    }

    override fun getCircleUserFollow(data: ArrayList<CircleEntity>) {
        followList = data
        showCircles()
    }

    private fun showCircles() {
        val list = ArrayList(followList)
        // Followed circles stay first in their order, then general circles whose id is not
        // followed are appended. For example, followed [A, B] and general [B, C] give [A, B, C].
        moreList.filterTo(list) { m -> followList.none { it.id == m.id } }
        binding.llRecommend.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        // A new adapter is set on every call, so the row is fully rebuilt each time either list
        // arrives.
        binding.rvRecommendList.adapter = OneNewsCircleRecommendAdapter(list)
    }

    /** Followed circles appear after login, since loadData skipped them while logged out. */
    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        if (LoginUtils.isLogin()) mPresenter?.getCircleUserFollow(SocialCirclePresenter.FollowType.CIRCLE)
    }
}
