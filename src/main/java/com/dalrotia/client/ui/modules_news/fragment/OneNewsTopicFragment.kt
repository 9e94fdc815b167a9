/*
 * Shows the articles of one topic as a paged list, and each row holds a widget built from the
 * item's data. The category id and radian come from the fragment arguments. The presenter keeps
 * the page counter, so the first load starts at page one and each load-more asks for the next
 * page. Pull-to-refresh is turned off, so paging only moves forward. A page shorter than the app
 * page size marks the end of the data.
 */
package com.dalrotia.client.ui.modules_news.fragment

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentOneNewsTopicBinding
import com.dalrotia.client.databinding.ItemChannelDataBinding
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.ui.widgets.BaseWidget
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.ErrorType
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsTopicFragment : BaseFragment<OneNewsTopicPresenter, FragmentOneNewsTopicBinding>(), OneNewsTopicView,
    OnRefreshLoadMoreListener {
    /**
     * These are null only when the fragment has no arguments, and the loads then pass 0.
     */
    private var categoryId: Int? = null
    private var radian: Int? = null

    private val mTopicAdapter = TopicArticleListAdapter()
    override fun initVariable() {
        categoryId = arguments?.getInt("categoryId")
        radian = arguments?.getInt("radian")
    }

    override fun initView() {
        binding.root.setOnRefreshLoadMoreListener(this)
        // onRefresh is left empty, so only the load-more footer sends further requests.
        binding.root.setEnableRefresh(false)
        // The loading layout shows until the first page arrives, and an empty first page replaces
        // it with the empty layout.
        mTopicAdapter.setEmptyView(R.layout._loading_layout_loading)
        binding.rvContent.adapter = mTopicAdapter


    }

    override fun loadData() {
        mPresenter?.getSubjectTitleByTitleId(categoryId ?: 0, radian ?: 0, success = {
            if (it.isNotEmpty()) {
                // For example, with a page size of 10, a first page of 7 items means there is no
                // further page, so the footer is closed at once.
                if (it.size < AppInfoUtils.appPageSize) {
                    binding.root.finishLoadMoreWithNoMoreData()
                }
                mTopicAdapter.addData(it)
            } else {
                mTopicAdapter.setEmptyView(R.layout._loading_layout_empty)
            }

        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing isLoadMore=true makes the presenter advance its page counter. finishLoadMore
        // stops the footer spinner before the result is applied.
        mPresenter?.getSubjectTitleByTitleId(categoryId ?: 0, radian ?: 0,true, {
            binding.root.finishLoadMore()
            if (it.isNotEmpty()) {
                if (it.size < AppInfoUtils.appPageSize) {
                    binding.root.finishLoadMoreWithNoMoreData()
                }
                // The former last row is rebound after appending because convert gives only the
                // final row a bottom margin. For example, with 20 rows, row 19 loses its 15dp
                // margin once rows 20–29 arrive. headerLayoutCount shifts the data index to its
                // adapter position.
                val previousLastIndex = mTopicAdapter.data.size - 1
                mTopicAdapter.addData(it)
                if (previousLastIndex >= 0) {
                    mTopicAdapter.notifyItemChanged(previousLastIndex + mTopicAdapter.headerLayoutCount)
                }
            } else {
                // An empty page also ends paging.
                binding.root.finishLoadMoreWithNoMoreData()
            }

        })
    }

    /** A failed load-more stops the footer's spinner, so the reader can pull for the page again. */
    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
        binding.root.finishLoadMore(false)
    }

    inner class TopicArticleListAdapter :
        BindingQuickAdapter<BaseWidgetData, ItemChannelDataBinding>() {

        override fun convert(helper: BindingHolder<ItemChannelDataBinding>, item: BaseWidgetData) {
            val root = helper.binding.root

            // Rows are recycled, so the previous widget is removed before the new one is added.
            root.removeAllViews()
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = 0
            // Only the row at the last data position gets a 15dp bottom margin, and every other
            // row gets none.
            params.bottomMargin = if (helper.layoutPosition == data.size - 1) {
                SizeUtils.dp2px(15f)
            } else {
                0
            }

            // If the factory returns no widget, the row is left empty because nothing is added.
            val itemView: BaseWidget<*>? = UiWidgetFactory.getUiWidget(root.context, item, null)

            LogUtils.d("item.sectionName==" + item.sectionName + ",itemView==null = " + (itemView != null))
            if (itemView != null) {
                root.addView(itemView, params)
            }
        }

    }

}
