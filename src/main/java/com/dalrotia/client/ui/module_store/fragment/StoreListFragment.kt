/*
 * Shows a paged list of stores in a pull-to-refresh layout, choosing the query (by discount, by
 * time or by class id) from the page_type argument. initVariable reads the arguments and initView
 * wires the adapter and listener. loadData, onRefresh and onLoadMore each ask StoreListPresenter
 * for a page, and the reply comes back through getStoreDataSuccess, which replaces storeList on a
 * first page or appends to it on load-more. Rows send taps to a detail screen, a pay screen or a
 * call popup, depending on the item's managementStattus.
 */
package com.dalrotia.client.ui.module_store.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.NewStorePageEntity
import com.brineno.guanhuaiclient.entity.StoreInfoEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemStoreEntityBinding
import com.dalrotia.client.databinding.ItemStoreFragmentBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class StoreListFragment : BaseFragment<StoreListPresenter, ItemStoreFragmentBinding>(), StoreListView, OnRefreshLoadMoreListener{

    private var mStoreToken: String? = null

    private var mPageType: Int? = null

    private var mClassId: String? = null

    /**
     * Binds one StoreInfoEntity per row. convert runs again for every reused holder, so the status
     * branches set both text and background on each side. The click listeners are also set again
     * on each bind, so they act on the current item.
     */
    private val storeAdapter =
        object : BindingQuickAdapter<StoreInfoEntity, ItemStoreEntityBinding>(){
            override fun convert(
                holder: BindingHolder<ItemStoreEntityBinding>,
                item: StoreInfoEntity
            ) {
                val binding = holder.binding

                binding.name.text = item.commercialName

                binding.addressName.text = item.address

                binding.phoneName.text = item.phone

                // The match is on text, not on a number. Only "10" and "10.0" hide the badge, so
                // "10.00" still shows it. For example, "8.5" shows 8.5 followed by the suffix.
                if (item.discount == "10" || item.discount == "10.0") {
                    // Holders are reused, so the other branch sets the badge back to VISIBLE.
                    binding.discount.visibility = View.GONE
                } else {
                    binding.discount.visibility = View.VISIBLE
                    binding.discount.text = "${item.discount}折"
                }

                // "1" is the only managementStattus value treated as open. Any other value, null
                // included, gets the closed label and background.
                if (item.managementStattus == "1") {
                    binding.useBean.text = "去用豆"
                    binding.useBean.setBackgroundResource(R.drawable.item_store_use_bean_bg)
                } else {
                    binding.useBean.text = "已关闭"
                    binding.useBean.setBackgroundResource(R.drawable.item_store_close_bg)
                }

                // The logo loads with the fragment's context, so binding needs the fragment
                // attached, since requireContext throws otherwise.
                GlideEngine.getInstance().loadPhoto(
                    requireContext(),
                    item.logo,
                    binding.image
                )

                // A tap on an open row opens the detail screen with the store token and the item's
                // id, reading mStoreToken at tap time. A closed row only shows a toast.
                binding.root.setOnClickListener {
                    if (item.managementStattus == "1") {
                        ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanDetailActivity")
                            .withString("store_token", mStoreToken)
                            .withString("store_media_id", item.id)
                            .navigation()

                    } else {
                        toastMessage("店铺已关闭")
                    }
                }

                // The phone icon and the phone text open the same popup, which closes on back or
                // outside touch. A null phone is passed as an empty string.
                binding.imagePhone.setOnClickListener {
                    XPopup.Builder(requireContext())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            CallPhonePop(requireContext(), item.phone ?: "")
                        ).show()
                }

                binding.phoneName.setOnClickListener {
                    XPopup.Builder(requireContext())
                        .dismissOnBackPressed(true)
                        .dismissOnTouchOutside(true)
                        .asCustom(
                            CallPhonePop(requireContext(), item.phone ?: "")
                        ).show()
                }

                // Like the row click, this button checks the open status, and it passes
                // the item's mediaId as the media id, not its id.
                binding.useBean.setOnClickListener {
                    if (item.managementStattus != "1") {
                        toastMessage("店铺已关闭")
                        return@setOnClickListener
                    }
                    // The pay screen gets the item's id as shop_id, along with the balance type,
                    // name and discount shown in the row.
                    ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayActivity")
                        .withString("store_token", mStoreToken)
                        .withString("shop_id", item.id)
                        .withString("balance_type", item.wandouBalanceType)
                        .withString("store_media_name", item.commercialName)
                        .withString("store_discount", item.discount)
                        .withString("store_media_id", item.mediaId)
                        .navigation()
                }
            }
        }

    /**
     * The fragment owns this list and changes it in place. The adapter is given this same list on
     * every update, so it holds every page loaded since the last first page.
     */
    private val storeList = ArrayList<StoreInfoEntity>()

    override fun initVariable() {
        mStoreToken = arguments?.getString("store_token")
        // Bundle.getInt returns 0 for a missing key, and a missing bundle gives null. Both fall to
        // the else branches and load the discount list.
        mPageType = arguments?.getInt("page_type")
        mClassId = arguments?.getString("class_id")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))

        binding.rvList.adapter = storeAdapter

        binding.srl.setOnRefreshLoadMoreListener(this)

        // Pull-to-refresh is on only for class-id lists, while onLoadMore still handles every
        // type.
        if (mPageType != CLASS_TYPE) {
            binding.srl.setEnableRefresh(false)
        } else { binding.srl.setEnableRefresh(true) }
    }

    /**
     * Precondition: store_token must be in the arguments, and class_id too for CLASS_TYPE, or the
     * !! throws a NullPointerException. With no load-more flag, the presenter restarts at page 1.
     */
    override fun loadData() {
        when(mPageType){
            DISCOUNT_TYPE -> mPresenter?.getListByDiscount(mStoreToken!!)
            NEW_TYPE -> mPresenter?.getListByTime(mStoreToken!!)
            CLASS_TYPE -> mPresenter?.getListByClassId(mStoreToken!!, mClassId!!, "1")
            else -> mPresenter?.getListByDiscount(mStoreToken!!)
        }
    }

    /**
     * These are the same requests as loadData, so a pull restarts at page 1 and its reply replaces
     * the list.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        when(mPageType){
            DISCOUNT_TYPE -> mPresenter?.getListByDiscount(mStoreToken!!)
            NEW_TYPE -> mPresenter?.getListByTime(mStoreToken!!)
            CLASS_TYPE -> mPresenter?.getListByClassId(mStoreToken!!, mClassId!!, "1")
            else -> mPresenter?.getListByDiscount(mStoreToken!!)
        }
    }

    /**
     * Passing true makes the presenter request the next page and tells getStoreDataSuccess to
     * append.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when(mPageType){
            DISCOUNT_TYPE -> mPresenter?.getListByDiscount(mStoreToken!!, true)
            NEW_TYPE -> mPresenter?.getListByTime(mStoreToken!!, true)
            CLASS_TYPE -> mPresenter?.getListByClassId(mStoreToken!!, mClassId!!, "1", true)
            else -> mPresenter?.getListByDiscount(mStoreToken!!, true)
        }
    }

    override fun getStoreDataSuccess(isLoadMore: Boolean, data: StorePageEntity) {
        // The matching indicator is stopped first, so it also ends when the reply has no records
        // and the method returns early.
        when(isLoadMore){
            true -> binding.srl.finishLoadMore()
            else -> binding.srl.finishRefresh()
        }

        // A null page or null records leave the list unchanged.
        val tree = data.page?.records ?: return

        if (tree.isNotEmpty()){
            if (isLoadMore){
                // A short load-more page is still appended below and then stops further loading.
                // For example, 4 records with a larger appPageSize adds 4 rows and asks for no
                // more pages. A short first page does not set this flag.
                if (tree.size< AppInfoUtils.appPageSize) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                storeList.clear()
            }

            storeList.addAll(tree)
            storeAdapter.setList(storeList)

        } else {

            // An empty first page clears the old rows and shows the empty-store layout. An empty
            // load-more page only ends paging.
            if (!isLoadMore){
                storeList.clear()
                storeAdapter.setList(storeList)
                storeAdapter.setEmptyView(R.layout._loading_store_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun getStoreDataSuccess(isLoadMore: Boolean, data: NewStorePageEntity) {
    }

    /** A failed store list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // Both indicators are finished because the error does not say which request failed.
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }


    /**
     * These are the page_type values read in initVariable. Any other value is loaded like
     * DISCOUNT_TYPE.
     */
    companion object {
        const val DISCOUNT_TYPE = 1
        const val NEW_TYPE = 2
        const val CLASS_TYPE = 3
    }
}
