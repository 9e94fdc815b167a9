/*
 * A fragment bound to FragmentNotifyBinding with a generic presenter, whose variable, view and
 * data hooks are all empty.
 */
package com.dalrotia.client.ui.module_main.my

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentNotifyBinding

class NotifyFragment : BaseFragment<BasePresenter<*>, FragmentNotifyBinding>() {
    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
