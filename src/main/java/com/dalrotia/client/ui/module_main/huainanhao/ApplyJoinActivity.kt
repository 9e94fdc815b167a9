/*
 * Sets up the account application screen: loadData builds three fragments (GovIdFragment,
 * PersonalIdFragment, MediaIdFragment) and passes them, with the titles from
 * R.array.account_types, to tabLayout.init, which links them to the view pager vp. initVariable
 * and initView do nothing.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import androidx.fragment.app.Fragment

import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.databinding.ActivityApplyJoinHuainanhaoBinding
import com.dalrotia.client.ui.module_main.huainanhao.fragment.GovIdFragment
import com.dalrotia.client.ui.module_main.huainanhao.fragment.MediaIdFragment
import com.dalrotia.client.ui.module_main.huainanhao.fragment.PersonalIdFragment

/**
 * 申请入驻
 */
class ApplyJoinActivity : BaseActivity<BasePresenter<*>, ActivityApplyJoinHuainanhaoBinding>(){
    override fun initVariable() {

    }

    override fun initView() {

    }

    override fun loadData() {
        val tabLayout = binding.tabLayout
        val vp = binding.vp

        val arrayList = arrayListOf<Fragment>()
        arrayList.add(GovIdFragment())
        arrayList.add(PersonalIdFragment())
        arrayList.add(MediaIdFragment())
        // Titles are paired with fragments by index, so the string array must list its entries in
        // the same order as the fragments added above.
        tabLayout.init(vp, arrayList, resources.getStringArray(R.array.account_types), supportFragmentManager)
    }
}
