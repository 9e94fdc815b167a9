/*
 * Hosts the document list screen: it reads the token, tenant, start page and title from the
 * launching intent, then fills a ViewPager2 with one WenListFragment per page. The title decides
 * the layout: "收文管理" gets a single page with its tab bar hidden, "公文待办" gets two labelled tabs,
 * and any other title gets two pages without labels. The inner adapter reads the activity's fields
 * each time a page is created, so they must be set before the pager asks for fragments.
 */
package com.dalrotia.client.ui.module_province.wen

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.WenListActivityBinding

class WenListActivity: BaseActivity<WenListPresenter, WenListActivityBinding>(), WenListView {
    @JvmField
    var oaToken: String? = null

    @JvmField
    var tenantId: Int? = null

    @JvmField
    var title: String? = null

    @JvmField
    var name: String? = "青禾"

    private var index:Int? = 0

    override fun initVariable() {
        oaToken = intent.getStringExtra("oaToken")
        // A missing tenantId extra falls back to 100000, and a missing index falls back to 0, the
        // first page.
        tenantId = intent.getIntExtra("tenantId", 100000)
        index = intent.getIntExtra("index", 0)
    }

    override fun loadData() {

    }

    override fun initView() {
        binding.apply {
            title = intent.getStringExtra("title")
            topTitle.title.text = this@WenListActivity.title
            topTitle.imgBack.setOnClickListener {
                finish()
            }
            topTitle.proBack.setOnClickListener {
                finish()
            }

            // Replaces the default name with the "username" extra, which each page then draws as
            // its watermark.
            name = intent.getStringExtra("username")

            viewPager.adapter = WenViewPagerAdapter(this@WenListActivity)
            if (title == "收文管理") {
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = if (position == 0) {
                        "我的收文"
                    } else {
                        "全部收文"
                    }
                }.attach()
                tabLayout.visibility = View.GONE
            } else if (title == "公文待办") {
                TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                    tab.text = if (position == 0) {
                        "待审批"
                    } else {
                        "已审批"
                    }
                }.attach()
            }
            // An index of 1 opens the second page, for example the approved tab under "公文待办". Any
            // other value stays on page 0.
            if (index != null && index == 1) {
                viewPager.setCurrentItem(1, true)
            }
        }
    }


    private inner class WenViewPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return if (title == "收文管理") 1 else 2
        }

        override fun createFragment(position: Int): Fragment {
            return WenListFragment.newInstance(position, oaToken!!, tenantId!!, title!!, name!!)
        }

    }

}
