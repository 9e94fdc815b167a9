/*
 * Shows a searchable, paged list of store records for the store token passed in the intent.
 * loadData asks the presenter for the first page with no search text. The refresh and load-more
 * gestures reuse the last submitted search text. The presenter replies through
 * getStoreDataSuccess, which either replaces or extends recordList and hands it to the adapter.
 * Both a success and an error close whichever refresh indicator is running.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.inputmethod.EditorInfo
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.StoreRecordEntity
import com.brineno.guanhuaiclient.entity.StoreRecordPageEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPayRecordBinding
import com.dalrotia.client.databinding.ItemStoreRecordBinding
import com.dalrotia.client.ext.setTextViewLeftTagDrawable
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneBeanPayRecordActivity :
    BaseActivity<OneNewsOneBeanPayRecordPresenter, ActivityOneNewsOneBeanPayRecordBinding>(),
    OneNewsOneBeanPayRecordView, OnRefreshLoadMoreListener {
    /**
     * getStringExtra returns null when the extra is absent, so every request falls back to an
     * empty token.
     */
    private var mStoreToken: String? = ""
    /**
     * Holds the text from the last search action and is reused by onRefresh and onLoadMore.
     */
    private var mSearchText: String = ""
    private var mediaId: String? = ""

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        binding.rvList.adapter = storeAdapter
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.titleBar.tvTitle.text = "消费记录"
        setTextViewLeftTagDrawable(binding.etSearch)

        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                KeyboardUtils.hideSoftInput(binding.etSearch)
                // The text is stored before the emptiness check. An empty search sends no request,
                // but later refreshes then run with no search text.
                mSearchText = binding.etSearch.text.toString()
                if (mSearchText.isEmpty()) {
                    ToastUtils.showShort("搜索内容不能为空")
                } else {
                    mPresenter?.listByTransactionDetailUser(mStoreToken ?: "", mSearchText)
                }
            }
            // Returning true only for the search action consumes that event and leaves other
            // editor actions to default handling.
            actionId == EditorInfo.IME_ACTION_SEARCH
        }
    }

    override fun loadData() {
        mPresenter?.listByTransactionDetailUser(mStoreToken ?: "", "")
    }

    private val storeAdapter =
        object : BindingQuickAdapter<StoreRecordEntity, ItemStoreRecordBinding>() {
            override fun convert(
                holder: BindingHolder<ItemStoreRecordBinding>,
                item: StoreRecordEntity
            ) {
                holder.binding.apply {
                    GlideEngine.getInstance().loadPhoto(
                        this@OneNewsOneBeanPayRecordActivity,
                        item.logo,
                        image
                    )
                    name.text = item.shopName
                    finish.text = "已完成"
                    finish.setTextColor(
                        Color.parseColor("#FEA500")
                    )
                    time.text = item.creationTime

                    // Type "1" and type "2" each get their own label. Any other value, including
                    // null, falls through to the third label.
                    if (item.type == "1") {
                        bean.text = "充值：" + item.topUp + "桐豆"
                    } else if (item.type == "2") {
                        bean.text = "到店消费：" + item.topUp + "桐豆"
                    } else {
                        bean.text = "转账：" + item.topUp + "桐豆"
                    }

                    tuikuan.visibility = View.GONE

                    if (item.orderStatus == "5") {
                        finish.text = "已退款"
                        finish.setTextColor(
                            Color.parseColor("#999999")
                        )
                    }
                }
            }
        }


    /**
     * Accumulates every page loaded since the last refresh. The same list is passed to setList
     * after each change.
     */
    private val recordList = arrayListOf<StoreRecordEntity>()
    override fun getStoreDataSuccess(isLoadMore: Boolean, data: StoreRecordPageEntity) {
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }

        // If page or records is null, the list stays unchanged; only the indicators above have
        // been closed.
        data.page?.records?.let {
            if (it.isNotEmpty()) {
                if (isLoadMore) {
                    if (it.size < AppInfoUtils.appPageSize) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    recordList.clear()
                }
                recordList.addAll(it)
                storeAdapter.setList(recordList)
            } else {
                if (!isLoadMore) {
                    recordList.clear()
                    storeAdapter.setList(recordList)
                    // The empty layout is only set when a refresh or search returns nothing.
                    storeAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
                } else {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The presenter resets to page 1 because isLoadMore defaults to false.
        mPresenter?.listByTransactionDetailUser(mStoreToken ?: "", mSearchText)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.listByTransactionDetailUser(mStoreToken ?: "", mSearchText, true)
    }

    /** A failed payment record request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }
}
