/*
 * A fragment marked deprecated that plugs into BaseFragment, TabView and the refresh layout's
 * refresh and load-more callbacks by overriding their hooks. It tells the base class not to wrap
 * its view in a state layout and to load data lazily. Its lifecycle, showEmpty and showError
 * overrides defer to the base versions.
 */
package com.dalrotia.client.ui.module_main.fly_card

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.HomeSearchEvent
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.LayoutFlycardFragmentBinding
import com.dalrotia.client.ui.widgets.fragment.TabView
import com.dalrotia.client.widget.ErrorType
import java.util.ArrayList
import org.greenrobot.eventbus.Subscribe

@Deprecated("废弃飞卡搜索结果页")
class FlyCardFragment : BaseFragment<FlyCardPresenter, LayoutFlycardFragmentBinding>(), TabView,
    OnRefreshLoadMoreListener {

    /**
     * Fixed type codes that other classes can read: TYPE_INFO is 1 and TYPE_VIDEO is 3.
     */
    companion object {
        const val TYPE_INFO = 1
        const val TYPE_VIDEO = 3
    }


    override fun wrapWithStateLayout(): Boolean {
        return false
    }

    private var mItemCoverType = ""

    override fun initVariable() {
    }

    override fun initView() {
    }

    override fun initData(data: ArrayList<BaseWidgetData>) {
    }

    override fun addData(data: ArrayList<BaseWidgetData>) {

    }

    override fun loadData() {
    }

    override fun needLazyLoadData(): Boolean {
        return true
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {

    }

    override fun onPause() {
        super.onPause()
    }

    override fun showEmpty(msg: String?) {
        super.showEmpty(msg)

    }

    override fun showError(errMsg: String?, type: ErrorType) {
        super.showError(errMsg, type)
    }

    /**
     * EventBus picks this method by its parameter type and calls it for each posted
     * HomeSearchEvent, but only while the fragment is registered with EventBus.
     */
    @Subscribe
    fun onMessage(event: HomeSearchEvent) {

    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
