/*
 * Shows one class of stores as a paged list with pull-to-refresh and load-more, backed by either
 * an older or a newer store record type. Intent extras are copied into fields first; initView then
 * picks the adapter, and loadData, onRefresh and onLoadMore ask the presenter for data. The
 * presenter answers through one of the two getStoreDataSuccess overloads, chosen by entity type.
 * Each overload ends the pending indicator, then replaces or extends its own backing list and
 * hands that list to its adapter. Taps on a row open the store detail or pay screen through
 * ARouter, and taps on a phone open a CallPhonePop.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.NewStoreInfoEntity
import com.brineno.guanhuaiclient.entity.NewStorePageEntity
import com.brineno.guanhuaiclient.entity.StoreInfoEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ItemStoreEntityBinding
import com.dalrotia.client.databinding.ItemStoreFragmentBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.fragment.StoreListPresenter
import com.dalrotia.client.ui.module_store.fragment.StoreListView
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneBeanNewClassActivity : BaseActivity<StoreListPresenter, ItemStoreFragmentBinding>(), StoreListView,
    OnRefreshLoadMoreListener {

    /**
     * Sent with every presenter request, where null becomes an empty string, and forwarded as
     * store_token to the detail and pay screens.
     */
    private var mStoreToken: String? = null
    private var mClassId: String? = null
    /**
     * Two checks read this value: "1" picks storeAdapter in initView, and "2" picks
     * getListByClassIdNew in the request methods. The value itself is also passed on to the
     * presenter.
     */
    private var type: String? = null
    private var mClassName: String? = null

    /**
     * Each field stays null when its extra is absent. initView and loadData read these fields, so
     * this has to run before both.
     */
    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mClassId = intent.getStringExtra("class_id")
        type = intent.getStringExtra("type")
        mClassName = intent.getStringExtra("class_name")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        // Only "1" shows the older StoreInfoEntity rows. Any other value, null included, shows the
        // NewStoreInfoEntity rows.
        if (type == "1") {
            binding.rvList.adapter = storeAdapter
        } else {
            binding.rvList.adapter = newStoreAdapter
        }
        binding.srl.setOnRefreshLoadMoreListener(this)
        // A missing class_name extra leaves the title set to null.
        binding.titleBar.tvTitle.text = mClassName
    }

    override fun loadData() {
        // Only "2" calls the new endpoint. Any other value, null included, calls getListByClassId.
        if (this.type == "2") {
            mPresenter?.getListByClassIdNew(mStoreToken ?: "", mClassId ?: "", type ?: "")
        } else {
            mPresenter?.getListByClassId(mStoreToken ?: "", mClassId ?: "", type ?: "")
        }
    }

    /**
     * Sends the same request as loadData. The only difference from onLoadMore is that no trailing
     * true is passed.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (this.type == "2") {
            mPresenter?.getListByClassIdNew(mStoreToken ?: "", mClassId ?: "", type ?: "")
        } else {
            mPresenter?.getListByClassId(mStoreToken ?: "", mClassId ?: "", type ?: "")
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (this.type == "2") {
            // The trailing true is all that separates a next-page request from a refresh.
            mPresenter?.getListByClassIdNew(mStoreToken ?: "", mClassId ?: "", type ?: "", true)
        } else {
            mPresenter?.getListByClassId(mStoreToken ?: "", mClassId ?: "", type ?: "", true)
        }
    }

    /**
     * 接收店铺列表数据
     */
    override fun getStoreDataSuccess(isLoadMore: Boolean, data: StorePageEntity) {
        //重置更多与刷新
        if (isLoadMore) {
            // The indicator is ended before the records are checked, so it also stops when page or
            // records turns out to be null.
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }

        // When page or records is null, nothing below runs, so the list and the empty view stay as
        // they were.
        data.page?.records?.let { records ->
            if (records.isNotEmpty()) {
                //判断是否加载更多
                if (isLoadMore) {
                    // A short page marks the end. For example, with appPageSize 10 and 7 records
                    // returned, the footer switches to no more data, and the 7 records are still
                    // appended below.
                    if (records.size < AppInfoUtils.appPageSize) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // Only a refresh clears the list first, so a load-more adds to what is already
                    // shown.
                    storeList.clear()
                }
                //赋值
                storeList.addAll(records)
                // The same storeList object is passed to the adapter every time, so the list and
                // the adapter hold the same rows.
                storeAdapter.setList(storeList)
            } else {
                //首页加载数据为空时候
                if (!isLoadMore) {
                    storeList.clear()
                    storeAdapter.setList(storeList)
                    // An empty first page shows the empty layout. An empty load-more instead ends
                    // paging, as in the branch below.
                    storeAdapter.setEmptyView(R.layout._loading_store_layout_empty)
                } else {
                    //加载更多为空时候
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * 接收店铺列表数据
     */
    override fun getStoreDataSuccess(isLoadMore: Boolean, data: NewStorePageEntity) {
        //重置更多与刷新
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }

        // Follows the StorePageEntity overload step for step, but works on newStoreList and
        // newStoreAdapter.
        data.page?.records?.let { records ->
            if (records.isNotEmpty()) {
                //判断是否加载更多
                if (isLoadMore) {
                    if (records.size < AppInfoUtils.appPageSize) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    newStoreList.clear()
                }
                //赋值
                newStoreList.addAll(records)
                newStoreAdapter.setList(newStoreList)
            } else {
                //首页加载数据为空时候
                if (!isLoadMore) {
                    newStoreList.clear()
                    newStoreAdapter.setList(newStoreList)
                    newStoreAdapter.setEmptyView(R.layout._loading_store_layout_empty)
                } else {
                    //加载更多为空时候
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    //本地适配器
    private val storeAdapter: BindingQuickAdapter<StoreInfoEntity, ItemStoreEntityBinding> =
        object : BindingQuickAdapter<StoreInfoEntity, ItemStoreEntityBinding>() {
            override fun convert(holder: BindingHolder<ItemStoreEntityBinding>, item: StoreInfoEntity) {
                val binding = holder.binding as ItemStoreEntityBinding
                binding.run {
                    name.text = item.commercialName
                    addressName.text = item.address
                    phoneName.text = item.phone

                    // Only the exact texts "10" and "10.0" hide the badge. For example, "8.5" is
                    // shown as 8.5 followed by 折.
                    if (item.discount != "10" && item.discount != "10.0") {
                        discount.visibility = View.VISIBLE
                        discount.text = item.discount + "折"
                    } else {
                        discount.visibility = View.GONE
                    }

                    // Status "1" gets the active label and background. Any other status gets the
                    // closed style, and the click handlers below then show a toast instead of
                    // navigating.
                    if (item.managementStattus == "1") {
                        useBean.text = "去用豆"
                        useBean.setBackgroundResource(R.drawable.item_store_use_bean_bg)
                    } else {
                        useBean.text = "已关闭"
                        useBean.setBackgroundResource(R.drawable.item_store_close_bg)
                    }

                    GlideEngine.getInstance().loadPhoto(this@OneNewsOneBeanNewClassActivity, item.logo, image)

                    root.setOnClickListener {
                        //判断店铺是否在营业中
                        if (item.managementStattus == "1") {
                            // Passes item.id as store_media_id, while the pay route below passes
                            // item.mediaId under the same key.
                            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanDetailActivity")
                                .withString("store_token", mStoreToken)
                                .withString("store_media_id", item.id)
                                .navigation()
                        } else {
                            toastMessage("店铺已关闭")
                        }
                    }

                    imagePhone.setOnClickListener {
                        // A null phone becomes an empty string before it reaches CallPhonePop.
                        // Either back or an outside touch dismisses the popup.
                        XPopup.Builder(this@OneNewsOneBeanNewClassActivity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(CallPhonePop(this@OneNewsOneBeanNewClassActivity, item.phone ?: ""))
                            .show()
                    }

                    phoneName.setOnClickListener {
                        XPopup.Builder(this@OneNewsOneBeanNewClassActivity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(CallPhonePop(this@OneNewsOneBeanNewClassActivity, item.phone ?: ""))
                            .show()
                    }

                    useBean.setOnClickListener {
                        //判断店铺是否在营业中
                        if (item.managementStattus == "1") {
                            // Besides the token, the pay screen receives the shop id, balance
                            // type, display name, discount and media id, all read from this row.
                            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayActivity")
                                .withString("store_token", mStoreToken)
                                .withString("shop_id", item.id)
                                .withString("balance_type", item.wandouBalanceType)
                                .withString("store_media_name", item.commercialName)
                                .withString("store_discount", item.discount)
                                .withString("store_media_id", item.mediaId)
                                .navigation()
                        } else {
                            toastMessage("店铺已关闭")
                        }
                    }
                }
            }
        }

    //本地适配器
    private val newStoreAdapter: BindingQuickAdapter<NewStoreInfoEntity, ItemStoreEntityBinding> =
        object : BindingQuickAdapter<NewStoreInfoEntity, ItemStoreEntityBinding>() {
            override fun convert(holder: BindingHolder<ItemStoreEntityBinding>, item: NewStoreInfoEntity) {
                val binding = holder.binding as ItemStoreEntityBinding
                binding.run {
                    // The newer entity uses name, details, telephone and imgUrl in place of
                    // commercialName, address, phone and logo.
                    name.text = item.name
                    addressName.text = item.details
                    phoneName.text = item.telephone
                    // This record type has no discount or open status here, so the badge is always
                    // hidden and the button is always in its active style.
                    discount.visibility = View.GONE
                    useBean.text = "去用豆"
                    useBean.setBackgroundResource(R.drawable.item_store_use_bean_bg)

                    GlideEngine.getInstance().loadPhoto(this@OneNewsOneBeanNewClassActivity, item.imgUrl, image)

                    root.setOnClickListener {
                        // Every row opens the detail screen, with no status check.
                        ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanDetailActivity")
                            .withString("store_token", mStoreToken)
                            .withString("store_media_id", item.id)
                            .navigation()
                    }

                    imagePhone.setOnClickListener {
                        XPopup.Builder(this@OneNewsOneBeanNewClassActivity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(CallPhonePop(this@OneNewsOneBeanNewClassActivity, item.telephone ?: ""))
                            .show()
                    }

                    phoneName.setOnClickListener {
                        XPopup.Builder(this@OneNewsOneBeanNewClassActivity)
                            .dismissOnBackPressed(true)
                            .dismissOnTouchOutside(true)
                            .asCustom(CallPhonePop(this@OneNewsOneBeanNewClassActivity, item.telephone ?: ""))
                            .show()
                    }

                    useBean.setOnClickListener {
                        // In this adapter, the use button also opens the detail screen rather than
                        // the pay screen.
                        ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanDetailActivity")
                            .withString("store_token", mStoreToken)
                            .withString("store_media_id", item.id)
                            .navigation()
                    }
                }
            }
        }

    /*----店铺列表数据-----*/
    private val storeList = mutableListOf<StoreInfoEntity>()
    /**
     * Backs newStoreAdapter the same way storeList backs storeAdapter: cleared on a non-empty or
     * empty refresh, and appended to on load-more.
     */
    private val newStoreList = mutableListOf<NewStoreInfoEntity>()

    /** A failed store list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // showError has no isLoadMore flag, so both indicators are ended. Only the one that is
        // actually running has anything to stop.
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
