/*
 * Hosts the application screen as three tabs. Each tab title picks its fragment type and is also
 * passed to that fragment as the "title" argument. The tab layout then binds the pager to the
 * titles and fragments in the same order. The presenter's list callback and the activity-result
 * override add no behaviour of their own.
 */
package com.dalrotia.client.ui.module_wy_number

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityApplyMainBinding

/**
 * 申请云号页面
 */
class ApplyNumberActivity :
    BaseActivity<ApplyNumberPresenter, ActivityApplyMainBinding>(),
    ApplyNumberView {

    private val mFragmentList = ArrayList<Fragment>()

    override fun initVariable() {
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "申请加入皖云号"
        val title = arrayListOf("政务号", "个人号", "媒体号")
        // Clearing first keeps one fragment per title even if `initView` runs again.
        mFragmentList.clear()
        for (type in title) {
            val fragment = getFragment(type)
            val bundle = Bundle()
            bundle.putString("title", type)
            fragment.arguments = bundle
            mFragmentList.add(fragment)
        }
        // Titles and fragments are matched by index, so both lists must stay in the same order and
        // length.
        binding.tabLayout.setViewPager(
            binding.vp,
            title.toTypedArray(),
            mFragmentList,
            supportFragmentManager
        )
    }

    override fun loadData() {
    }


    /**
     * A title outside the three known ones yields a blank `Fragment`.
     */
    private fun getFragment(type: String): Fragment {
        return when (type) {
            "政务号" -> {
                ApplyGovernmentFragment()
            }

            "个人号" -> {
                ApplyPersonFragment()
            }

            "媒体号" -> {
                ApplyMediumFragment()
            }

            else -> {
                Fragment()
            }
        }
    }

    /**
     * Required by the view interface; this screen ignores list results.
     */
    override fun getApproveListSuccess(
        data: ArrayList<BaseWidgetData>,
        isLoadMore: Boolean,
        statusFlag: String
    ) {
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int,data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


}
