/*
 * Shows a pull-to-refresh list of topic widgets for a channel or section given in the launching
 * intent. initVariable reads the extras and initView wires the refresh layout and adapter.
 * loadData then triggers an automatic refresh, which runs onRefresh, and paging goes through
 * onLoadMore. Both pick one of two presenter queries from sectionStyleType, and onError only stops
 * the indicators.
 */
package com.dalrotia.client.ui.modules_news

import android.text.TextUtils
import android.view.View

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityNewsTopicListBinding
import com.dalrotia.client.ui.UiIWidgetInflateAdapter

class TopicListActivity : BaseActivity<NewsTopicListPresenter, ActivityNewsTopicListBinding>(),
    NewsTopicListView, OnRefreshLoadMoreListener {

    override fun wrapViewWithStateLayout(): View?= binding.srl

    private val mAdapter = UiIWidgetInflateAdapter()
    private var sectionStyleType: String? = null
    //页面标题
    private var title: String? = null
    private var id:String? = null
    /**
     * Sent only with getSubjectListForNew: "1" goes with a channel id and "2" with a section id.
     */
    private var type:String = "1"
    //h5跳转首页判断
    private var h5:String? = null
    /**
     * Channel wins over section, so with both extras present type stays "1" and id is the channel
     * id. With neither extra, type is "1" and id stays null, which the requests send as an empty
     * string.
     */
    override fun initVariable() {
        h5 = intent.getStringExtra("h5")
        val channelId = intent.getStringExtra("channelId")
        val sectionId = intent.getStringExtra("sectionId")
        title = intent.getStringExtra("title")
        sectionStyleType = intent.getStringExtra("sectionStyleType")
        if (channelId != null) {//专栏
            type = "1"
            id = channelId
        } else if (sectionId != null) {//栏目
            type = "2"
            id = sectionId
        }else{
            type = "1"
            id = channelId
        }
    }

    override fun initView() {
        //设置下拉刷新 上拉加载
        binding.srl.setOnRefreshLoadMoreListener(this)
        //添加空视图
        mAdapter.setEmptyView(R.layout._loading_layout_empty)
        //绑定adapter
        binding.rvList.adapter = mAdapter

        //标题栏
        //标题栏显示外部传入的,适用于同一个场景下标题不同的界面
        //隐藏更多按钮
        binding.titleBar.ivMore.visibility = View.GONE
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = title
        binding.titleBar.ivTitle.visibility = View.GONE

    }

    override fun loadData() {
        // Starts the refresh animation after 100 ms, which reaches onRefresh through the listener
        // set in initView.
        binding.srl.autoRefresh(100)
    }

    override fun getPageTitle(): String {
        return "专题列表"
    }

    override fun wrapWithStateLayout(): Boolean = false

    override fun onRefresh(refreshLayout: RefreshLayout) {
        //样式为空或为2时按专题列表加载
        if (sectionStyleType == null || "2".equals(sectionStyleType)){
            mPresenter?.getSubjectListForNew(false, id?: "", type) {
                binding.srl.finishRefresh()
                mAdapter.setNewInstance(it)
                if (it.isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
            }
        }else{
            //专栏
            mPresenter?.selTitleFlowBySection(false,id?: ""){
                binding.srl.finishRefresh()
                mAdapter.setNewInstance(it)
                if (it.isEmpty()) {
                    showEmpty()
                } else {
                    showContent()
                }
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (sectionStyleType == null || "2".equals(sectionStyleType)){
            mPresenter?.getSubjectListForNew(true, id?: "", type) {
                binding.srl.finishLoadMore()
                mAdapter.addData(it)
                // Only an empty page stops further paging here, so a short but non-empty page
                // leaves load-more enabled.
                if (it.isEmpty()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
        }else{
            //专栏
            mPresenter?.selTitleFlowBySection(true,id?: ""){
                binding.srl.finishLoadMore()
                mAdapter.addData(it)
                if (it.isEmpty()) {
                    binding.srl.finishLoadMoreWithNoMoreData()
                }
            }
        }
    }

    /**
     * Stops both indicators because this callback does not say whether a refresh or a load-more
     * failed.
     */
    override fun onError() {
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

    override fun onPause() {
        super.onPause()
        // Resets the adapter's video each time the screen pauses, and onDestroy does the same.
        mAdapter.onVideoReset()

    }

    override fun onDestroy() {
        mAdapter.onVideoReset()

        // When the extra h5 is "true", HomeActivity is opened through ARouter. finish() runs only
        // once that route arrives, and the other callback outcomes do nothing.
        if (!TextUtils.isEmpty(h5) && h5 == "true"){
            ARouter.getInstance().build("/MODULE_MAIN/HomeActivity").navigation(
                this,
                object : NavigationCallback {
                    override fun onFound(postcard: Postcard) {}
                    override fun onLost(postcard: Postcard) {}
                    override fun onArrival(postcard: Postcard) {
                        finish()
                    }

                    override fun onInterrupt(postcard: Postcard) {}
                })
        }
        super.onDestroy()
    }

}
