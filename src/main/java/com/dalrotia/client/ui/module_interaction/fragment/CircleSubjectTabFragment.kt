/*
 * A topic tab fragment that keeps only its tab type. newInstance stores the type in the fragment's
 * argument bundle, and initVariable reads it back into mTabType. Keeping the type in arguments,
 * rather than in a field, lets the fragment get it back after the system recreates it. initView
 * and loadData have empty bodies.
 */
package com.dalrotia.client.ui.module_interaction.fragment

import android.os.Bundle

import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.FragmentCircleSubjectTabBinding

/**
 * 话题
 */
@Deprecated("")
class CircleSubjectTabFragment :
    BaseFragment<BasePresenter<*>, FragmentCircleSubjectTabBinding>() {
    /**
     * TAB_TYPE_ALL, TAB_TYPE_PIC and TAB_TYPE_VIDEO are the values callers pass to newInstance.
     */
    companion object {
        const val TAB_TYPE_ALL = 0
        const val TAB_TYPE_PIC = 1
        const val TAB_TYPE_VIDEO = 2
        private const val SOCIAL_TAB_TYPE = "SOCIAL_TAB_TYPE"
        @JvmStatic
        fun newInstance(type: Int = 0): CircleSubjectTabFragment {
            val fragment = CircleSubjectTabFragment()
            val bundle = Bundle()
            bundle.putInt(SOCIAL_TAB_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    //-------=变量区=-------
    private var mTabType = 0

    //-------=覆写区=-------
    override fun initVariable() {
        // Falls back to 0 when the fragment has no arguments, for example when it was built
        // without newInstance.
        mTabType = arguments?.getInt(SOCIAL_TAB_TYPE) ?: 0
    }

    override fun initView() {

    }

    override fun loadData() {

    }
}
