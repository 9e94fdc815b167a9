/*
 * Hosts four fragments in a single container and switches between them with a bottom tab bar. Each
 * tab click first calls setClick to mark that tab selected and then calls switchFragment to hide
 * the current fragment and add or show the chosen one. mCurrent records which fragment is visible
 * and is the "from" side of the next switch. The four tab indices must match the order of
 * mFragmentList.
 */
package com.dalrotia.client.ui.module_store

import androidx.fragment.app.Fragment

import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityMainStoreBinding
import com.dalrotia.client.ui.module_mine.MineFragment
import com.dalrotia.client.ui.module_store.fragment.HelpFragment
import com.dalrotia.client.ui.module_store.fragment.OneNewsOneBeanHomeFragment
import com.dalrotia.client.ui.module_store.fragment.OneNewsOneBeanUserCenterFragment
import com.dalrotia.client.ui.module_store.fragment.PayRecordFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsMainFragment
import com.dalrotia.client.ui.modules_news.fragment.OneNewsNewsFragment

class OneNewsOneBeanMainActivity :
    BaseActivity<OneNewsOneBeanMainPresenter, ActivityMainStoreBinding>(),
    OneNewsOneBeanMainView {
    /**
     * Holds the index into mFragmentList of the visible fragment, which starts at tab 0.
     */
    private var mCurrent = 0
    /**
     * Index 0 to 3 here corresponds to llIcon1 to llIcon4 and to the positions used in setClick.
     */
    val mFragmentList: MutableList<Fragment> = ArrayList()

    override fun initVariable() {

    }

    override fun initView() {
        mFragmentList.add(OneNewsOneBeanHomeFragment())
        mFragmentList.add(HelpFragment())
        mFragmentList.add(PayRecordFragment())
        mFragmentList.add(OneNewsOneBeanUserCenterFragment())

        binding.llIcon1.setOnClickListener {
            setClick(0)
            switchFragment(mCurrent, 0)
        }
        binding.llIcon2.setOnClickListener {
            setClick(1)
            switchFragment(mCurrent, 1)
        }
        binding.llIcon3.setOnClickListener {
            setClick(2)
            switchFragment(mCurrent, 2)
        }
        binding.llIcon4.setOnClickListener {
            setClick(3)
            switchFragment(mCurrent, 3)
        }

        // At startup mCurrent is 0, so this calls switchFragment(1, 0). The mismatched "from" gets
        // past the same-tab early return and actually adds fragment 0, whereas switchFragment(0,
        // 0) would return without showing anything.
        try {
            if (mCurrent == 0) {
                switchFragment(1, mCurrent)
            } else {
                switchFragment(0, mCurrent)
            }
        } catch (e: Exception) {

        }
    }

    override fun loadData() {

    }

    /**
     * Clears all four tabs first and then selects one, so exactly one tab is marked for positions
     * 0 to 3 and none is marked for any other value.
     */
    fun setClick(position: Int) {
        binding.ivIcon1.setImageResource(R.drawable.store_home_unselected)
        binding.ivIcon2.setImageResource(R.drawable.store_help_unselected)
        binding.ivIcon3.setImageResource(R.drawable.store_order_unselected)
        binding.ivIcon4.setImageResource(R.drawable.store_mine_unselected)
        binding.tvTabName1.isChecked = false
        binding.tvTabName2.isChecked = false
        binding.tvTabName3.isChecked = false
        binding.tvTabName4.isChecked = false
        if (position == 0) {
            binding.ivIcon1.setImageResource(R.drawable.store_home_selected)
            binding.tvTabName1.isChecked = true
        }
        if (position == 1) {
            binding.ivIcon2.setImageResource(R.drawable.store_help_selected)
            binding.tvTabName2.isChecked = true
        }
        if (position == 2) {
            binding.ivIcon3.setImageResource(R.drawable.store_order_selected)
            binding.tvTabName3.isChecked = true
        }
        if (position == 3) {
            binding.ivIcon4.setImageResource(R.drawable.store_mine_selected)
            binding.tvTabName4.isChecked = true
        }
    }
    /**
     * 切换Fragment
     */
    private fun switchFragment(from: Int, to: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Tapping the tab that is already shown commits no transaction. Only an
        // OneNewsMainFragment or OneNewsNewsFragment at that index gets refreshPage, and any
        // exception is ignored.
        if (from == to) {
            try {
                val fragmengt = mFragmentList[from]
                if(fragmengt is OneNewsMainFragment){
                    fragmengt.refreshPage()
                }else if(fragmengt is OneNewsNewsFragment){
                    fragmengt.refreshPage()
                }else if(fragmengt is MineFragment){

                }
            }catch (_:Exception){

            }
            return
        }
        // A negative "from" means there is nothing to hide.
        val fromFragment = if (from < 0) null else mFragmentList[from]
        val toFragment = mFragmentList[to]
        //隐藏当前Fragment
        if (fromFragment != null)
            transaction.hide(fromFragment)
        //判断有没有被添加过
        if (!toFragment.isAdded) {
            transaction.add(binding.flContainer.id, toFragment)
            //显示将要跳转的Fragment
            transaction.show(toFragment)
        } else {
            transaction.show(toFragment)
        }
        transaction.commit() //提交
        //将将要显示的Fragment作为当前显示的Fragment
        mCurrent = to
    }

}
