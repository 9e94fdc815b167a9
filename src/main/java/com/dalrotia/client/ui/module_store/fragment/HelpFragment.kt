/*
 * Shows a paged list of help articles for the stored store token. loadData and pull-to-refresh ask
 * HelpPresenter for the first page, and load-more asks for the next one. The presenter answers
 * through getStoreDataSuccess, which merges the page into newsList and hands that list to the
 * adapter. Both the success callback and showError end the refresh layout's indicators. Each row
 * is drawn by asking UiWidgetFactory for a view and inserting it into the row's root.
 */
package com.dalrotia.client.ui.module_store.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.databinding.StoreNewsFragmentBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

/**
 * 帮助
 */
class HelpFragment : BaseFragment<HelpPresenter, StoreNewsFragmentBinding>(),
    HelpView,
    OnRefreshLoadMoreListener {

    /**
     * Read once in initVariable; while it is null, every request sends an empty string instead.
     */
    private var mStoreToken: String? = null
    override fun initVariable() {
        mStoreToken = AppInfoUtils.getStoreToken()

    }

    /**
     * Created with the fragment, so it already exists when initView attaches it to the list.
     */
    private val mAdapter = TopicArticleListAdapter()

    override fun initView() {
        binding?.apply {
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            rvList.adapter = mAdapter
            // The fragment handles both the refresh and the load-more gestures itself.
            srl.setOnRefreshLoadMoreListener(this@HelpFragment)
            titleBar.tvTitle.setText("帮助")
            // INVISIBLE hides the back button but keeps its space in the title bar.
            titleBar.ivBack.visibility = View.INVISIBLE
        }
    }

    override fun loadData() {
        mPresenter?.getNewsList(mStoreToken ?: "")
    }


    /**
     * Passes isLoadMore as false, so the presenter starts again from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getNewsList(mStoreToken ?: "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getNewsList(mStoreToken ?: "", true)
    }

    /**
     * Holds every page loaded since the last refresh; the adapter is always given this same list.
     */
    private val newsList = arrayListOf<BaseWidgetData>()
    /**
     * A non-empty refresh replaces the list. A load-more shorter than the page size (for example 7
     * items when the page size is 10) is appended and marks no more data. An empty refresh clears
     * the list and shows the empty layout. An empty load-more only marks no more data.
     */
    override fun getStoreDataSuccess(isLoadMore: Boolean, data: ArrayList<BaseWidgetData>) {
        // Stops the indicator this request started before the data is checked.
        if (isLoadMore) binding?.srl?.finishLoadMore() else binding?.srl?.finishRefresh()
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                if (data.size < AppInfoUtils.getAppPageSize()) {
                    binding?.srl?.finishLoadMoreWithNoMoreData()
                }
            } else {
                newsList.clear()
            }
            newsList.addAll(data)
            //填充数据进适配器
            mAdapter.setList(newsList)
        } else {
            if (isLoadMore.not()) {
                newsList.clear()
                mAdapter.setList(newsList)
                //空数据相关
                mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding?.srl?.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * 动态适配器
     */
    inner class TopicArticleListAdapter :
        BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>(), LoadMoreModule {
        override fun convert(
            holder: BindingQuickAdapter.BindingHolder<ItemChannelDataBinding>,
            item: BaseWidgetData
        ) {
            holder.binding.root.apply {
                // Rows are recycled, so the widget added for an earlier item is removed first.
                removeAllViews()

                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                lp.topMargin = 0

                // Only the row matching the adapter's last data index gets the 15dp bottom margin.
                if (holder.layoutPosition == data.size - 1) {
                    //如果是最后一个，底部间距
                    lp.bottomMargin = SizeUtils.dp2px(15.0f)
                } else {
                    lp.bottomMargin = 0
                }

                // If the factory returns null, the row stays empty.
                val uiWidget = UiWidgetFactory.getUiWidget(context, item, null)
                //添加子元素
                if (uiWidget != null) addView(uiWidget, lp)

            }
        }

    }

    /** A failed news list request ends the refresh and load-more indicators. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        // The error may come from either a refresh or a load-more, so both indicators are stopped.
        binding?.srl?.finishRefresh()
        binding?.srl?.finishLoadMore()
    }
}
