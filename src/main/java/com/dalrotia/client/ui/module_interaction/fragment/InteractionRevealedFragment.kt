/*
 * A report fragment bound to its own layout through BaseFragment with an untyped presenter. Its
 * initVariable, initView and loadData overrides have empty bodies.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentInteractionRevealedBinding

/**
 * 我要爆料
 */
@Deprecated("")
class InteractionRevealedFragment :
    BaseFragment<BasePresenter<*>, FragmentInteractionRevealedBinding>() {
    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
