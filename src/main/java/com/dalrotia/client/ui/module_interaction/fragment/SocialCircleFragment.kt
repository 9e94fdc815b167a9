/*
 * Builds the social circle screen: a recommended-circles strip, a followed-circles strip, and two
 * tabbed SocialTabFragment lists. initView sets the titles and tabs, and loadData asks the
 * presenter for both strips. The presenter replies through getCircleRecommendCircle and
 * getCircleUserFollow. The follow list is fetched again on each resume and on a LoginSuccessEvent,
 * each time only while LoginUtils reports a login.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.CircleEntity
import com.brineno.guanhuaiclient.entity.LoginSuccessEvent
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentSocialBinding
import com.dalrotia.client.ext.withLogin
import com.dalrotia.client.ui.module_interaction.adpater.CircleRecommendCircleAdapter
import com.dalrotia.client.ui.widgets.TabFragmentWidget
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.Subscribe

class SocialCircleFragment :
    BaseFragment<SocialCirclePresenter, FragmentSocialBinding>(), SocialCircleView {

    private val fragmentList = arrayListOf<Fragment>()
    private var channelId = ""

    override fun initVariable() {
        // Falls back to an empty string when there are no arguments or no channelId key.
        channelId = arguments?.getString("channelId", "") ?: ""
    }

    override fun initView() {
        binding.recommend.title.text = "推荐圈子"
        binding.follow.title.text = "我的关注"
        binding.ivReleaseInformation.setOnClickListener {
            ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsReleaseInformationActivity").withLogin().navigation()
        }

        //栏目tab
        fragmentList.add(SocialTabFragment.newInstance(2, ""))
        fragmentList.add(SocialTabFragment.newInstance(1, ""))
        // Labels are matched to fragmentList by position, so the instance built with 2 gets the
        // first label and the one built with 1 gets the second.
        binding.llTab.addView(
            TabFragmentWidget(
                requireActivity(),
                childFragmentManager,
                fragmentList,
                arrayListOf("最新","最热")
            ), FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
        )
    }

    override fun loadData() {
        //推荐圈子
        mPresenter?.getCircleRecommendCircle()
        if (LoginUtils.isLogin()) {
            //我的关注
            mPresenter?.getCircleUserFollow(0)
        }
    }

    override fun getCircleRecommendCircle(data: ArrayList<CircleEntity>) {
        val list = arrayListOf<CircleEntity>()
        // Keeps at most the first three entries; for example, five recommended circles show three.
        data.forEachIndexed { index, entity ->
            if (index < 3) {
                list.add(entity)
            }
        }
        // An empty result leaves the section's visibility as it was, unlike the follow list, which
        // hides itself.
        if (list.isNotEmpty()) {
            binding.llRecommend.visibility = View.VISIBLE
            binding.rvRecommendList.adapter = CircleRecommendCircleAdapter(list,true)
        }

    }

    override fun getCircleUserFollow(data: ArrayList<CircleEntity>) {
        // An empty follow list hides the section and clears the old adapter, so entries from
        // before an unfollow are not shown.
        if (data.isNotEmpty()) {
            binding.llFollow.visibility = View.VISIBLE
            binding.rvFollowList.adapter =
                CircleRecommendCircleAdapter(data, false)
        } else {
            binding.llFollow.visibility = View.GONE
            binding.rvFollowList.adapter = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetched again on every resume while signed in; when signed out, no request is made and
        // the strip keeps its last state.
        if (LoginUtils.isLogin()) {
            //我的关注
            mPresenter?.getCircleUserFollow(0)
        }
    }

    /**
     * Called through EventBus for LoginSuccessEvent; it checks the login again before fetching the
     * follow list.
     */
    @Subscribe
    fun onMessage(event: LoginSuccessEvent) {
        if (LoginUtils.isLogin()) {
            //我的关注
            mPresenter?.getCircleUserFollow(0)
        }
    }
}
