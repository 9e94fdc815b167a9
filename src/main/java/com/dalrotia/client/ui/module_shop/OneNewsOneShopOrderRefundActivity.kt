/*
 * Shows one shop's refund records in two tabs, order refunds and scan-code refunds, each backed by
 * a ShopOrderRefundFragment. initVariable reads the shop id from the intent, and loadData then
 * builds one fragment per title and binds the tabs to the view pager.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderRefundBinding
import com.dalrotia.client.ui.module_shop.fragment.ShopOrderRefundFragment

class OneNewsOneShopOrderRefundActivity :
    BaseActivity<OneNewsOneShopOrderRefundPresenter, ActivityOneNewsOneShopOrderRefundBinding>(),
    OneNewsOneShopOrderRefundView {
    /**
     * Stays null until initVariable reads the intent.
     */
    private var shopId: String? = null

    private val fragmentList = arrayListOf<Fragment>()
    private val titleList = arrayListOf<String>()
    override fun isRegisterEventBus() = true

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
    }

    override fun initView() {
        binding.titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        binding.titleBar.tvTitle.text = "退款记录"
        binding.titleBar.tvTitle.setTextColor(Color.WHITE)
    }

    override fun loadData() {
        titleList.add("订单退款")
        titleList.add("扫码退款")
        // Titles must be added before this loop. It creates one fragment per title, and
        // setViewPager pairs the two lists by position.
        titleList.forEachIndexed { index, _ ->
            val fragment = ShopOrderRefundFragment()
            val bundle = Bundle()
            // page_type is the 1-based tab index as a string, so index 0 gives "1" and index 1
            // gives "2".
            bundle.putString("page_type", "${index + 1}")
            // A missing shop_id extra is passed on as an empty string instead of null.
            bundle.putString("shop_id", shopId ?: "")
            fragment.arguments = bundle
            fragmentList.add(fragment)
        }
        binding.vp.offscreenPageLimit = 0
        binding.tabLayout.setViewPager(
            binding.vp,
            titleList.toTypedArray(),
            fragmentList,
            supportFragmentManager
        )
        binding.vp.currentItem = 0
    }
}
