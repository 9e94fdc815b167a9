/*
 * A deprecated fragment that reuses the FragmentSocialPersonalPublishBinding layout with no
 * specific presenter; all three lifecycle hooks are empty, so it adds no setup or loading.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentSocialPersonalPublishBinding

@Deprecated("")
class SocialPersonalReplyFragment : BaseFragment<BasePresenter<*>, FragmentSocialPersonalPublishBinding>() {

    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
