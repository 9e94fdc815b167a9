/*
 * Searches stores by keyword and shows the results in a paged, refreshable list. A search action
 * on the keyboard stores the text in mSearchText and asks the presenter for the first page.
 * Pull-to-refresh and load-more repeat the same query, the latter with an extra true argument.
 * Results come back through getStoreDataSuccess, which stops the matching indicator and replaces
 * or extends storeList before handing it to the adapter, while showError stops both indicators.
 */
package com.dalrotia.client.ui.module_store

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.StoreInfoEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanSearchBinding
import com.dalrotia.client.databinding.ItemStoreEntityBinding
import com.dalrotia.client.ext.setTextViewLeftTagDrawable
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneBeanSearchActivity :
    BaseActivity<OneNewsOneBeanSearchPresenter, ActivityOneNewsOneBeanSearchBinding>(),
    OneNewsOneBeanSearchView, OnRefreshLoadMoreListener {

    private var mStoreToken: String? = ""

    private var mediaId: String? = ""

    /**
     * Binds one store per row. The discount is shown with a 折 suffix, so 8.5 becomes "8.5折", and
     * the logo loads through GlideEngine with this activity as context.
     */
    private val storeAdapter : BindingQuickAdapter<StoreInfoEntity, ItemStoreEntityBinding> =
        object : BindingQuickAdapter<StoreInfoEntity, ItemStoreEntityBinding>(){

            override fun convert(
                holder: BindingQuickAdapter.BindingHolder<ItemStoreEntityBinding>,
                item: StoreInfoEntity
            ) {
                val context: Context = this@OneNewsOneBeanSearchActivity
                with(holder.binding) {
                    name.text = item.commercialName
                    addressName.text = item.address
                    phoneName.text = item.phone
                    discount.text = "${item.discount}折"
                    GlideEngine.getInstance().loadPhoto(context, item.logo, image)
                }
            }
        }

    /**
     * The backing list, handed to the adapter again after each change; a refresh replaces its
     * contents and load-more appends to them.
     */
    private val storeList = ArrayList<StoreInfoEntity>()
    /**
     * Starts empty and is only ever assigned from toString, never null, so the !! in onRefresh and
     * onLoadMore holds. A refresh before any search sends an empty query.
     */
    private var mSearchText: String? = ""

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
    }

    override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            rvList.adapter = storeAdapter
            srl.setOnRefreshLoadMoreListener(this@OneNewsOneBeanSearchActivity)

            titleBar.tvTitle.text = "搜索列表"
            setTextViewLeftTagDrawable(this@OneNewsOneBeanSearchActivity, etSearch)
            etSearch.setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_SEARCH -> {
                        // The empty check comes after the keyboard is hidden and mSearchText is
                        // overwritten, so a later refresh also uses the empty text.
                        KeyboardUtils.hideSoftInput(etSearch)
                        mSearchText = etSearch.text.toString()
                        if(mSearchText.isNullOrEmpty()){
                            ToastUtils.showShort("搜索内容不能为空")
                        }else {
                            mPresenter?.getListBySearch(mStoreToken ?: "", mSearchText!!, mediaId ?: "")
                        }
                    }
                }
                (actionId == EditorInfo.IME_ACTION_SEARCH)
            }
        }
    }

    override fun getStoreDataSuccess(isLoadMore: Boolean, data: StorePageEntity) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }

        // A missing page or record list returns after the indicator is stopped, leaving the
        // current list unchanged.
        val records = data.page?.records ?: return
        if (records.isEmpty()) {
            // An empty first page clears old results and shows the empty layout; an empty later
            // page just marks the end.
            if (!isLoadMore) {
                storeList.clear()
                storeAdapter.setList(storeList)
                storeAdapter.setEmptyView(R.layout._loading_store_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        } else {
            if (isLoadMore) {
                // A short page means the last one. With a page size of 10, seven records are still
                // appended, but load-more is then disabled.
                if (records.size < AppInfoUtils.getAppPageSize()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            } else {
                storeList.clear()
            }
            storeList.addAll(records)
            storeAdapter.setList(storeList)
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getListBySearch(mStoreToken?:"", mSearchText!!, mediaId ?: "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getListBySearch(mStoreToken?:"",mSearchText!!, mediaId?:"",true)
    }

    override fun loadData() {

    }

    /** A failed search ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
