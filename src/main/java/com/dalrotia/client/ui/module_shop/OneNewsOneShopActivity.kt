package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout.MODE_FIXED
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityStoreHomeBinding
import com.dalrotia.client.ext.setTextViewLeftTagDrawable
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.module_store.fragment.StoreListFragment

class OneNewsOneShopActivity : BaseActivity<OneNewsOneShopPresenter, ActivityStoreHomeBinding>(),
    OneNewsOneShopView, com.dalrotia.client.ui.module_store.OneNewsOneBeanView {

    private val mFragmentList = arrayListOf<Fragment>()

    private var mStoreToken = ""

    private var mediaId = ""

    override fun initView() {
        setTextViewLeftTagDrawable(this, binding.tvSearch)
    }

    override fun initVariable() {
    }

    override fun loadData() {
        // Only the login request starts here; the tabs and the search, user-centre and shop click
        // listeners are set up in getStoreTokenAndMediaId, so they stay unset until that callback
        // arrives.
        mPresenter?.storeLoginByToken()
    }

    /**
     * Stores both values, then appends two StoreListFragment pages to mFragmentList; nothing here
     * clears the list first.
     */
    override fun getStoreTokenAndMediaId(mStoreToken: String, mediaId: String) {
        this.mStoreToken = mStoreToken
        this.mediaId = mediaId
        //增加页面
        val storeListFragmentZheKou = StoreListFragment()
        val bundleZheKou = Bundle()
        bundleZheKou.putString("store_token", mStoreToken)
        // Page types 1 and 2 go to the first and second fragments, which line up by position with
        // the first and second titles in tabArr.
        bundleZheKou.putInt("page_type", 1)
        storeListFragmentZheKou.arguments = bundleZheKou
        mFragmentList.add(storeListFragmentZheKou)
        val storeListFragmentNew = StoreListFragment()
        val bundleNew = Bundle()
        bundleNew.putString("store_token", mStoreToken)
        bundleNew.putInt("page_type", 2)
        storeListFragmentNew.arguments = bundleNew
        mFragmentList.add(storeListFragmentNew)
        // The lambda reads the mStoreToken and mediaId properties when it is clicked, so it sees
        // the values stored just above; the search and user-centre routes get both extras, the
        // shop route only the token.
        binding.tvSearch.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanSearchActivity")
                .withString("store_token", mStoreToken).withString("store_media_id", mediaId)
                .navigation()
        }

        binding.tabLayout.setTabMode(MODE_FIXED)
        binding.tabLayout.setSelectedTabIndicatorColor(Color.RED)
        // There must be one title per entry in mFragmentList, in the same order, because init
        // pairs them by position.
        val tabArr = arrayOf("折扣排行", "最近上线")
        binding.tabLayout.init(
            binding.vp,
            mFragmentList,
            tabArr,
            supportFragmentManager
        )

        binding.storeMine.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanUserCenterActivity")
                .withString("store_token", mStoreToken).withString("store_media_id", mediaId)
                .navigation()
        }
        binding.shopIcon.setOnClickListener {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanMyShopActivity")
                .withString("store_token", mStoreToken).navigation()
        }
    }

    /**
     * A null data argument adds nothing; each non-null call appends one more widget to topContent,
     * so repeated calls stack widgets rather than replacing them.
     */
    override fun getBannerData(data: BaseWidgetData?) {
        data?.let {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val widget = UiWidgetFactory.getUiWidget(this, data, null)
            // Makes the widget's first child transparent; if the widget has no children or the
            // factory returns null, the safe calls skip this.
            widget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            widget?.let {
                binding.topContent.addView(widget, layoutParams)
            }
        }
    }

    /**
     * Left empty, so middle banner data is ignored.
     */
    override fun getMiddleBannerData(data: StoreBannerList?) {

    }

    /**
     * The StoreClassList overload is a no-op; only the BaseWidgetData overload below adds views.
     */
    override fun getStoreClassData(data: StoreClassList?) {
    }

    /**
     * Works the same way as getBannerData: a null argument is ignored, and otherwise a widget with
     * a transparent first child is appended to topContent.
     */
    override fun getStoreClassData(data: BaseWidgetData?) {
        data?.let {
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val widget = UiWidgetFactory.getUiWidget(this, data, null)
            widget?.getChildAt(0)?.setBackgroundColor(Color.TRANSPARENT)
            widget?.let {
                binding.topContent.addView(widget, layoutParams)
            }
        }
    }
}
