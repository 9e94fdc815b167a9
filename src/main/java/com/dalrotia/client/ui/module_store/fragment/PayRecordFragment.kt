/*
 * Shows the user's store transaction records in a searchable list with pull-to-refresh and paging.
 * At startup, initVariable reads the store token, initView wires up the adapter, the refresh
 * layout and the search box, and loadData asks for the first page with an empty search. Search,
 * refresh and load-more all call the presenter's listByTransactionDetailUser with the saved
 * mSearchText. Results arrive in getStoreDataSuccess, which replaces or appends to recordList and
 * passes it to the adapter, and failures arrive in showError.
 */
package com.dalrotia.client.ui.module_store.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.StoreRecordEntity
import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPayRecordBinding
import com.dalrotia.client.databinding.ItemStoreRecordBinding
import com.dalrotia.client.ext.setTextViewLeftTagDrawable
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.OneNewsOneBeanPayRecordPresenter
import com.dalrotia.client.ui.module_store.OneNewsOneBeanPayRecordView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class PayRecordFragment : BaseFragment<OneNewsOneBeanPayRecordPresenter, ActivityOneNewsOneBeanPayRecordBinding>(), OneNewsOneBeanPayRecordView, OnRefreshLoadMoreListener{

    /**
     * Read again in initVariable, and sent with every request as an empty string if it is null.
     */
    private var mStoreToken: String? = ""
    /**
     * Starts as an empty string and is only replaced with the search box text, so the !! in
     * onRefresh and onLoadMore never sees null.
     */
    private var mSearchText: String? = ""
    private var mediaId: String? = ""

    override fun initVariable() {
        mStoreToken = AppInfoUtils.getStoreToken()
        mediaId = AppInfoUtils.getStoreMediaId()
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.rvList.adapter = storeAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.titleBar.tvTitle.text = "我的订单"
        // INVISIBLE hides the back button but keeps its space in the title bar.
        binding.titleBar.ivBack.visibility = View.INVISIBLE
        requireActivity().setTextViewLeftTagDrawable(binding.etSearch)
        binding.etSearch.setOnEditorActionListener(TextView.OnEditorActionListener { _, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                // Saved before the empty check, so an empty search clears the filter for the next
                // refresh or load-more even though no request is sent.
                mSearchText = binding.etSearch.text.toString()
                if (mSearchText.isNullOrEmpty()) {
                    ToastUtils.showShort("搜索内容不能为空")
                } else {
                    mPresenter?.listByTransactionDetailUser(mStoreToken ?: "", mSearchText!!)
                }
                // Returning true consumes the search action, and any other action returns false so
                // the default handling runs.
                return@OnEditorActionListener true
            }
            false
        })
    }

    override fun loadData() {
        mPresenter?.listByTransactionDetailUser(mStoreToken ?: "","")
    }

    private val storeAdapter = object : BindingQuickAdapter<StoreRecordEntity, ItemStoreRecordBinding>() {
        private var defaultFinishColors: ColorStateList? = null

        override fun convert(holder: BindingHolder<ItemStoreRecordBinding>, item: StoreRecordEntity) {
            holder.binding.apply {
                GlideEngine.getInstance().loadPhoto(requireActivity(), item.logo, image)
                name.text = item.shopName
                finish.text = "已完成"
                // Saved from the first bound view before the grey refund colour can be applied, so
                // every later bind can reset recycled rows to the layout colour.
                val finishColors = defaultFinishColors ?: finish.textColors.also { defaultFinishColors = it }
                finish.setTextColor(finishColors)
                time.text = item.creationTime
                // type: "1" top-up, "2" in-store purchase, otherwise transfer
                if (item.type == "1") {
                    bean.text = "充值：" + item.topUp + "桐豆"
                } else if (item.type == "2") {
                    bean.text = "到店消费：" + item.topUp + "桐豆"
                }else{
                    bean.text = "转账：" + item.topUp + "桐豆"
                }
                tuikuan.visibility = View.GONE
                // An orderStatus of "5" overrides the completed label. The grey colour is set
                // here, and the layout's original colour is restored above on every bind.
                if (item.orderStatus == "5") {
                    finish.text = "已退款"
                    finish.setTextColor(Color.parseColor("#999999"))
                }
            }
        }
    }

    override fun getStoreDataSuccess(isLoadMore: Boolean, data: StoreRecordPageEntity) {
        // The indicator for this request is stopped first, so it also ends when page or records is
        // null and the method returns early.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        val page = data.page
        if(page == null){
            return
        }
        val records = page.records
        if(records == null){
            return
        }else{
            if (records.isNotEmpty()) {
                if(isLoadMore){
                    // A short page means it is the last one. For example, with a page size of 10,
                    // a load-more that returns 7 records marks no more data. This check runs only
                    // on load-more.
                    if(records.size < AppInfoUtils.getAppPageSize()){
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                }else{
                    // A refresh replaces the list, while a load-more appends to it. recordList
                    // holds every page loaded since the last refresh.
                    recordList.clear()
                }
                recordList.addAll(records)
                storeAdapter.setList(recordList)
            } else {
                // An empty load-more only stops paging. An empty refresh clears the list and shows
                // the empty layout.
                if(isLoadMore){
                    binding.srl.finishLoadMoreWithNoMoreData()
                }else{
                    recordList.clear()
                    storeAdapter.setList(recordList)
                    storeAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                }
            }
        }

    }

    /**
     * The accumulated list that is passed to setList after every successful response.
     */
    private val recordList = ArrayList<StoreRecordEntity>()
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // A refresh reuses the last search text, so the list stays filtered after a search.
        mPresenter?.listByTransactionDetailUser(mStoreToken ?: "",mSearchText!!)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.listByTransactionDetailUser(mStoreToken ?: "",mSearchText!!,true)
    }

    /** A failed payment record request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
