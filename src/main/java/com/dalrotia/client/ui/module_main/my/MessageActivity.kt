/*
 * Screen with two swipeable tabs: an IM conversation list from io.rong.imkit, and NotifyFragment.
 * Titles come from the message_tabs string array. The binding's tab layout wires the pager, the
 * pages and the titles together using supportFragmentManager.
 */
package com.dalrotia.client.ui.module_main.my

import androidx.fragment.app.Fragment

import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityMessageBinding

import io.rong.imkit.conversationlist.ConversationListFragment

class MessageActivity : BaseActivity<BasePresenter<*>, ActivityMessageBinding>() {

    override fun initView() {
        val tabs = resources.getStringArray(R.array.message_tabs)
        val tabLayout = binding.tabLayout
        val vp = binding.vp
        val pageList = ArrayList<Fragment>()
        val conversationListFragment = ConversationListFragment()
        pageList.add(conversationListFragment)
        val notifyFragment = NotifyFragment()
        pageList.add(notifyFragment)
        // Pages and titles are paired by position, so pageList order must follow message_tabs.
        tabLayout.init(vp, pageList, tabs,supportFragmentManager)
    }

    override fun initVariable() {

    }

    override fun loadData() {

    }
}
