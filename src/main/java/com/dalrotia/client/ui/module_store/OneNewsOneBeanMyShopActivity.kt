/*
 * Shows the user's own shop. Loading fetches the shop list with the store token from the launching
 * intent and keeps only the first shop. It then fills the logo, name, bean balance and per-type
 * balance rows, and only after that requests that shop's operating figures. The click handlers
 * forward the shop id, logo, name and balance type captured by that load as ARouter extras, so
 * before the first success they pass null values. Any ShopRefresh event reruns the whole load.
 */
package com.dalrotia.client.ui.module_store

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.MyShopNameEntity
import com.brineno.guanhuaiclient.entity.ShopRefresh
import com.brineno.guanhuaiclient.entity.StoreBeanInfoEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanMyShopBinding
import com.dalrotia.client.databinding.ItemUserBeanBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

class OneNewsOneBeanMyShopActivity : BaseActivity<OneNewsOneBeanMyShopPresenter, ActivityOneNewsOneBeanMyShopBinding>(), OneNewsOneBeanMyShopView {

    /**
     * Store token from the launching intent. It is sent with both requests (null becomes "") and
     * forwarded to every screen opened from here.
     */
    private var mStoreToken: String? = ""

    private var mediaId: String? = ""

    /**
     * Set from the first shop in loadData. Until then these stay "" and later become null if the
     * shop or field is missing.
     */
    private var shopId: String? = ""
    private var wandouBalanceType: String? = ""

    /**
     * First shop of the last successful list response. It is null before loading or when the page
     * is empty, and then both gated buttons fall into the rejected-message branch.
     */
    private var curEntity: MyShopNameEntity? = null

    /**
     * Binds one row per entry of the shop's dictVos, showing its name and balance as given.
     */
    private val beanAdapter = object : BindingQuickAdapter<StoreBeanInfoEntity, ItemUserBeanBinding>() {
        override fun convert(holder: BindingHolder<ItemUserBeanBinding>, item: StoreBeanInfoEntity) {
            val homeBinding = holder.binding
            homeBinding.beanLabel.text = item.name
            homeBinding.bean.text = item.balance
        }
    }

    /**
     * getStringExtra returns null for a missing extra, replacing the "" defaults.
     */
    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
    }

    override fun initView() {
        binding.titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        binding.titleBar.tvTitle.text = "我是商户"
        binding.rvList.adapter = beanAdapter
        // Only applyStatus "1" opens the receipt screen. This one also passes the balance type,
        // which the QR-code button does not.
        binding.scanIcon.setOnClickListener {
            if(curEntity?.applyStatus=="1"){
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanReceiptMoneyActivity")
                    .withString("store_token", mStoreToken)
                    .withString("shop_id", shopId)
                    .withString("shop_logo", curEntity?.logo)
                    .withString("shop_name", curEntity?.commercialName)
                    .withString("balance_type", wandouBalanceType)
                    .navigation()
            }else{
                // "0" shows the pending-review toast. Any other value, including null, shows the
                // review-failed toast.
                when (curEntity?.applyStatus) {
                    "0"->{
                        toastMessage("店铺待审核")
                    }
                    else->{
                        toastMessage("店铺审核不通过")
                    }
                }
            }
        }
        // Uses the same status gate as the scan icon.
        binding.ivQrCode.setOnClickListener {
            if(curEntity?.applyStatus=="1") {
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanReceiptCodeActivity")
                    .withString("store_token", mStoreToken)
                    .withString("shop_logo", curEntity?.logo)
                    .withString("shop_name", curEntity?.commercialName)
                    .withString("shop_id", shopId)
                    .navigation()
            }else{
                when (curEntity?.applyStatus) {
                    "0"->{
                        toastMessage("店铺待审核")
                    }
                    else->{
                        toastMessage("店铺审核不通过")
                    }
                }
            }
        }
        // Record, bean label and bean balance all open the receipt record screen with no status
        // check.
        binding.rlRecord.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanReceiptRecordActivity")
                .withString("store_token", mStoreToken)
                .withString("shop_id", shopId)
                .navigation()
        }
        binding.beanLabel.setOnClickListener{
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanReceiptRecordActivity")
                .withString("store_token", mStoreToken)
                .withString("shop_id", shopId)
                .navigation()
        }
        binding.bean.setOnClickListener{
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanReceiptRecordActivity")
                .withString("store_token", mStoreToken)
                .withString("shop_id", shopId)
                .navigation()
        }
    }

    /**
     * Called on start and again from onMessage. Each run overwrites the cached shop fields.
     */
    override fun loadData() {
        mPresenter?.myShopList(mStoreToken?:""){
            // A null code counts as failure, as does any non-zero code.
            if (it.code !=null&&it.code==0) {
                // Only the first shop is used, even if the page holds several.
                curEntity = it.page?.firstOrNull()
                shopId = curEntity?.id
                wandouBalanceType = curEntity?.wandouBalanceType
                GlideEngine.getInstance().loadPhoto(this@OneNewsOneBeanMyShopActivity, curEntity?.logo,binding.userAvatar)
                beanAdapter.setList(curEntity?.dictVos)
                // The status suffix is appended to the name: "0" adds the pending-review mark and
                // every other value adds the review-failed mark.
                if(curEntity?.applyStatus=="1") {
                    binding.shopName.text = curEntity?.commercialName
                }else if(curEntity?.applyStatus=="0") {
                    binding.shopName.text = curEntity?.commercialName+"（待审核）"
                }else{
                    binding.shopName.text = curEntity?.commercialName+"（审核不通过）"
                }
                binding.bean.text = curEntity?.wandouBalance
                // Nested so that shopId is already set from this response. Issued any earlier, it
                // would send the previous or empty id.
                mPresenter?.operatingData(mStoreToken?:"",shopId?:""){
                    binding.apply {
                        todayOrder.text = it.ConvergenceShopOperatingDataVo?.todayOrderCount
                        todayMoney.text = it.ConvergenceShopOperatingDataVo?.todayTurnover
                        yesterdayOrder.text = it.ConvergenceShopOperatingDataVo?.yesterdayOrderCount
                        yesterdayMoney.text = it.ConvergenceShopOperatingDataVo?.yesterdayTurnover

                    }
                }

            } else {
                // On failure the three content sections are hidden and the response message
                // appears in the empty view.
                binding.topLayout.visibility = View.GONE
                binding.centerLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
                binding.tvNoDataText.text = it.msg
            }
        }
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onMessage(event: ShopRefresh) {
        // EventBus delivers on the posting thread by default, so the reload and its view updates
        // are moved to the main thread.
        runOnUiThread { loadData() }
    }
}
