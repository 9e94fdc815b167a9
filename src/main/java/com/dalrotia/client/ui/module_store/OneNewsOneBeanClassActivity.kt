/*
 * Screen that shows one tab per store class. It reads a store token, media id and position from
 * the launching intent and asks its presenter for the class list. When the list arrives, it builds
 * one StoreListFragment per class, with page_type 3 and that class's id. The fragments and class
 * names go to channelsTabLayout together with vpContent. The pager then opens on the tab chosen by
 * position.
 */
package com.dalrotia.client.ui.module_store

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanClassBinding
import com.dalrotia.client.ui.module_store.fragment.StoreListFragment

class OneNewsOneBeanClassActivity :
    BaseActivity<OneNewsOneBeanClassPresenter, ActivityOneNewsOneBeanClassBinding>(),
    OneNewsOneBeanClassView {

    private var mStoreToken: String? = ""
    private var mediaId: String? = ""
    private var position: Int? = 0

    private val fragmentList: ArrayList<Fragment> = ArrayList()

    override fun initVariable() {
        // position counts from one here, because the pager later selects position - 1.
        position = intent.getIntExtra("position", 0)
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "分类列表"
    }

    override fun loadData() {
        mPresenter?.getStoreClassList(mStoreToken ?: "", mediaId ?: "")
    }

    override fun getStoreClassData(data: StoreClassList?) {
        data?.let { it ->
            if (it.list != null) {
                // Each class adds one fragment here and, below, one title in the same order, so
                // tab i shows the fragment for list entry i. Fragments are appended to
                // fragmentList, which is not cleared in this method.
                for (itChild in it.list!!) {
                    val storeListFragment = StoreListFragment()
                    val bundle = Bundle()

                    bundle.putString("store_token", mStoreToken)
                    bundle.putInt("page_type", 3)
                    bundle.putString("class_id", itChild.id)
                    storeListFragment.arguments = bundle
                    fragmentList.add(storeListFragment)
                }
                binding.vpContent.offscreenPageLimit = 0
                val titleClassList = ArrayList<String>()
                // A null className becomes an empty tab title, which keeps titles and fragments
                // the same length.
                it.list!!.forEach { itChild ->
                    titleClassList.add(
                        itChild.className ?: ""
                    )
                }
                binding.channelsTabLayout.setViewPager(
                    binding.vpContent, titleClassList.toTypedArray(),
                    fragmentList, supportFragmentManager
                )
                // Example: position 3 selects index 2, the third class tab.
                binding.vpContent.currentItem = position!! - 1
            }
        }

    }
}
