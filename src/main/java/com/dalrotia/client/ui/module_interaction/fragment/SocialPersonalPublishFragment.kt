/*
 * A deprecated fragment bound to FragmentSocialPersonalPublishBinding with no specific presenter;
 * its three lifecycle hooks are empty, so it adds no setup or loading.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentSocialPersonalPublishBinding

@Deprecated("")
class SocialPersonalPublishFragment : BaseFragment<BasePresenter<*>, FragmentSocialPersonalPublishBinding>() {

    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
