/*
 * A report list fragment marked deprecated, bound to its layout with an untyped presenter. Its
 * three lifecycle overrides have empty bodies.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentInteractionRevealedListBinding

/**
 * [废弃页面]
 * 爆料列表
 */
@Deprecated("废弃页面")
class InteractionRevealedListFragment :
    BaseFragment<BasePresenter<*>, FragmentInteractionRevealedListBinding>() {
    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
