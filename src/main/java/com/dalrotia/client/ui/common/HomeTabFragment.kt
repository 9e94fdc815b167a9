/*
 * A bottom-tab fragment bound to FragmentHomeBottomTabBinding with a wildcard presenter, whose
 * initialization and loading hooks do nothing.
 */
package com.dalrotia.client.ui.common

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentHomeBottomTabBinding

class HomeTabFragment  : BaseFragment<BasePresenter<*>, FragmentHomeBottomTabBinding>() {

    override fun initVariable() {
    }

    override fun initView() {
    }

    override fun loadData() {
    }
}
