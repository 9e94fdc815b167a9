/*
 * Shows a paged list of messages whose kind comes from the "index" argument, with pull-to-refresh
 * and load-more. Loading runs as a chain of callbacks: loadData asks the presenter for
 * authentication, getAuthenticationSuccess stores the access token and requests the user,
 * oaGetUserSuccess stores the tenant id and asks for the first page, and getImResponseDataSuccess
 * merges each page into messageList. Index 0 pages through imPage and index 1 through noticePage;
 * any other index requests nothing. Tapping a row can open the detail screen with the token,
 * tenant id, item id and index.
 */
package unnamed

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.Message
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentListBinding
import com.dalrotia.client.databinding.ItemMessageListBinding
import com.dalrotia.client.ui.module_province.message.MessagePresenter
import com.dalrotia.client.ui.module_province.message.MessageView
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ListItemFragment : BaseFragment<MessagePresenter, FragmentListBinding>(), MessageView, OnRefreshLoadMoreListener {

    /**
     * Read from the arguments in onCreate. It stays 0 when no "index" was put, so the imPage
     * branch is the default.
     */
    private var index: Int = 0
    /**
     * Access token from the authentication reply, reused for the user lookup, every page request
     * and the detail screen.
     */
    private var oaToken: String? = null
    /**
     * Stays null until oaGetUserSuccess runs. A refresh or load-more before that only ends its
     * indicator; an item click before that throws on the !! unwrap.
     */
    private var tenantId: Int? = null
    private val mAdapter: ListAdapter = ListAdapter()
    /**
     * Backing list handed to the adapter after each page. A refresh clears it first, and a
     * load-more appends to it.
     */
    private val messageList = arrayListOf<Message>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            index = it.getInt("index")
        }
    }

    override fun initVariable() {
    }

    override fun initView() {
        binding.recyclerView.adapter = mAdapter
        // Routes the pull gesture to onRefresh and the scroll-to-end gesture to onLoadMore on this
        // fragment.
        binding.srl.setOnRefreshLoadMoreListener(this)
        binding.typeRecyclerView.visibility = View.GONE
    }

    override fun loadData() {
        // Starts the chain. No page is requested until both the token and the tenant id have
        // arrived.
        mPresenter?.authentication()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        if (tenantId == null) { refreshLayout.finishRefresh(); return }
        when (index) {
            0 -> {
                // false marks a refresh, so the reply replaces the list instead of extending it.
                mPresenter?.imPage(oaToken.toString(), tenantId!!, false)
            }
            1 -> {
                mPresenter?.noticePage(oaToken.toString(), tenantId!!, false)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        if (tenantId == null) { refreshLayout.finishLoadMore(); return }
        when (index) {
            0 -> {
                // Same calls as onRefresh, but with the flag set to true so the reply extends the
                // list.
                mPresenter?.imPage(oaToken.toString(), tenantId!!, true)
            }
            1 -> {
                mPresenter?.noticePage(oaToken.toString(), tenantId!!, true)
            }
        }
    }

    override fun getAuthenticationSuccess(data: AuthenticationEntity) {
        oaToken = data.data.accessToken
        // Assumes the reply always carries a token, because the unwrap throws on null.
        mPresenter?.oaGetUser(oaToken!!)
    }

    override fun oaGetUserSuccess(data: Data) {
        tenantId = data.userInfo.tenantId
        when (index) {
            0 -> {
                // First page request, made as a refresh once the tenant id is known.
                mPresenter?.imPage(oaToken.toString(), tenantId!!, false)
            }
            1 -> {
                mPresenter?.noticePage(oaToken.toString(), tenantId!!, false)
            }
        }

        // Draws the user's name behind the list as its background.
        val drawable = WatermarkDrawable(data.userInfo.name)
        binding.recyclerView.background = drawable
    }


    inner class ListAdapter : BindingQuickAdapter<Message, ItemMessageListBinding>(), LoadMoreModule {
        override fun convert(holder: BindingHolder<ItemMessageListBinding>, item: Message) {
            holder.binding.apply {
                title.text = item.title
                summary.text = item.summary
                pushTime.text = item.pushTime
            }

            holder.binding.root.setOnClickListener {
                if (index == 0) {
                    // Under index 0, only items whose msgType is 6 open the detail screen. A tap
                    // on any other item does nothing.
                    if (item.msgType == 6) {
                        ARouter.getInstance().build("/MODULE_PROVINCE/MessageDetailActivity")
                                .withString("oaToken", oaToken)
                                .withInt("tenantId", tenantId!!)
                                .withInt("id", item.id)
                                .withInt("index", index)
                                .navigation()
                    }
                } else if (index == 1) {
                    // Under index 1, every row opens the detail screen.
                    ARouter.getInstance().build("/MODULE_PROVINCE/MessageDetailActivity")
                            .withString("oaToken", oaToken)
                            .withInt("tenantId", tenantId!!)
                            .withInt("id", item.id)
                            .withInt("index", index)
                            .navigation()
                }
            }
        }
    }

    companion object {
        /**
         * Creates the fragment with the given value stored as "index", which onCreate reads back.
         */
        fun newInstance(data: Int) =
                ListItemFragment().apply {
                    arguments = Bundle().apply {
                        putInt("index", data)
                    }
                }
    }

    override fun getImResponseDataSuccess(isLoadMore: Boolean, data: ArrayList<Message>) {
        // Ends the matching indicator before any branch below, so it stops even when the page is
        // empty.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.isNotEmpty()) {
            if (isLoadMore) {
                // With appPageSize 10, a load-more that returns 7 items is treated as the last
                // page. A load-more that returns exactly 10 leaves load-more enabled.
                if (data.size < AppInfoUtils.appPageSize)
                    binding.srl.finishLoadMoreWithNoMoreData()
            } else {
                messageList.clear()
            }
            messageList.addAll(data)
            mAdapter.setList(messageList)
        } else {
            // An empty refresh clears the list and shows the empty layout. An empty load-more only
            // marks the end of the data.
            if (!isLoadMore) {
                messageList.clear()
                mAdapter.setList(messageList)
                mAdapter.setEmptyView(R.layout._loading_store_help_layout_empty)
            } else {
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }
}
