/*
 * Shows one shop's detail page. The store token and media id come from the launching intent, and
 * the presenter is asked for the shop detail. The presenter calls back into getStoreDataSuccess,
 * which fills the name, phone, address, intro and logo and sets up taps. Phone and address taps
 * open popups, while the use and feedback taps route to the pay and complaint screens, passing the
 * token and shop fields. Banner widgets delivered through getBannerData are built by
 * UiWidgetFactory and added to the top background container.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.LinearLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanDetailBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

class OneNewsOneBeanDetailActivity :
    BaseActivity<OneNewsOneBeanDetailPresenter, ActivityOneNewsOneBeanDetailBinding>(),
    OneNewsOneBeanDetailView {

    /**
     * Both are nullable because getStringExtra returns null when the extra is absent. loadData
     * needs initVariable to have filled them first.
     */
    private var mStoreToken: String? = ""
    private var mediaId: String? = ""


    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.titleBar.tvTitle.text = "商家详情"
    }

    override fun loadData() {
        // A missing token or media id is sent as an empty string, never as null.
        mPresenter?.getStoreDetail(mStoreToken ?: "", mediaId ?: "")
    }

    override fun getStoreDataSuccess(data: StoreDetailShopEntity) {
        // When the response has no shop, no views are filled and no listeners are set, so every
        // button on the page stays inert.
        data.shop?.let {
            binding.title.text = it.commercialName
            binding.phoneName.text = it.phone
            binding.addressName.text = it.address
            binding.desc.text = it.introduction
            GlideEngine.getInstance().loadPhoto(this@OneNewsOneBeanDetailActivity, it.logo,binding.logo)
            // The token and media id are read from the fields at tap time. The shop values come
            // from the shop captured when data arrived. A later successful load replaces this
            // listener with one bound to the newer shop.
            binding.useBean.setOnClickListener { _ ->
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayActivity")
                    .withString("store_token", mStoreToken)
                    .withString("shop_id", it.id)
                    .withString("balance_type",  it.wandouBalanceType)
                    .withString("store_media_name", it.commercialName)
                    .withString("store_discount", it.discount)
                    .withString("store_media_id", mediaId)
                    .navigation()
            }
            // The phone icon and the phone text open the same call popup. A missing phone is
            // passed as an empty string.
            binding.imagePhone.setOnClickListener { _ ->
                XPopup.Builder(this@OneNewsOneBeanDetailActivity).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).asCustom(CallPhonePop(this@OneNewsOneBeanDetailActivity,it.phone?:"")).show()
            }
            binding.phoneName.setOnClickListener { _ ->
                XPopup.Builder(this@OneNewsOneBeanDetailActivity).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).asCustom(CallPhonePop(this@OneNewsOneBeanDetailActivity,it.phone?:"")).show()
            }

            // The address icon and the address text both open the map popup with the shop address,
            // or an empty string when it is null.
            binding.imageAddress.setOnClickListener { _ ->
                XPopup.Builder(this@OneNewsOneBeanDetailActivity).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).asCustom(OpenMapPop(this@OneNewsOneBeanDetailActivity,it.address?:"")).show()
            }

            binding.addressName.setOnClickListener { _ ->
                XPopup.Builder(this@OneNewsOneBeanDetailActivity).dismissOnBackPressed(true)
                    .dismissOnTouchOutside(true).asCustom(OpenMapPop(this@OneNewsOneBeanDetailActivity,it.address?:"")).show()
            }

            // The pay route sends store_media_id, but this one does not. The complaint screen
            // instead submits using the shop id, name and phone.
            binding.feedback.setOnClickListener { _ ->
                ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanFeedBackActivity")
                    .withString("store_token", mStoreToken)
                    .withString("shop_id", it.id)
                    .withString("shop_phone", it.phone)
                    .withString("store_media_name", it.commercialName)
                    .navigation()
            }
        }


    }

    /**
     * A null widget adds nothing. Each call appends a new view to topBg without clearing the old
     * ones, so repeated calls stack banners.
     */
    override fun getBannerData(data: BaseWidgetData?) {
        data?.let {
            val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The factory may return null, and then the safe calls below skip both the background
            // change and the add.
            val widget = UiWidgetFactory.getUiWidget(this, data, null)
            // Let the header background show through the banner
            widget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            widget?.let { view ->
                binding.topBg.addView(
                    view,
                    layoutParams
                )
            }
        }

    }
}
