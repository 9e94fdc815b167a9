/*
 * Shows a personal page with two tabs, 发布 and 回复, backed by a publish fragment and a reply
 * fragment. The page loads no data itself.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import androidx.fragment.app.Fragment

import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivitySocialPersonalPageBinding
import com.dalrotia.client.ui.module_interaction.fragment.SocialPersonalPublishFragment
import com.dalrotia.client.ui.module_interaction.fragment.SocialPersonalReplyFragment

@Deprecated(message = " 查看 互动 圈子的 用户主页  InteractionCircleUserActivity  ")
class PersonalPageActivity :
    BaseActivity<BasePresenter<*>, ActivitySocialPersonalPageBinding>() {
    override fun initVariable() {
    }

    override fun loadData() {
    }

    override fun initView() {
        // Titles and fragments pair by position, so both lists must keep the same order and
        // length.
        binding.tabLayout.setViewPager(
            binding.vp,
            arrayOf("发布", "回复"),
            arrayListOf<Fragment>(
                SocialPersonalPublishFragment(),
                SocialPersonalReplyFragment(),
            ),
            supportFragmentManager
        )
        // Selects the first tab, 发布, when the page opens.
        binding.tabLayout.currentTab =0
    }
}
