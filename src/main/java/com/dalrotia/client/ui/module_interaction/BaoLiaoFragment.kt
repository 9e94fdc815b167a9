/*
 * Fragment marked deprecated whose three lifecycle overrides are all empty, so it adds nothing to
 * what its base class does.
 */
package com.dalrotia.client.ui.module_interaction

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentBaoliaoBinding

@Deprecated("废弃的报料界面")
class BaoLiaoFragment : BaseFragment<BasePresenter<*>, FragmentBaoliaoBinding>() {
    override fun initVariable() {
    }

    override fun initView() {
    }

    override fun loadData() {
    }

}
