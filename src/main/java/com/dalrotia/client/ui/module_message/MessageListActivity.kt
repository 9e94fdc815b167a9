/*
 * Lists received messages of one kind, chosen by the "type" intent extra, with pull-to-refresh,
 * paging, swipe-to-delete, per-item read marking and a read-all button. Requests go out through
 * the presenter. Its success callbacks edit the shared messageList and then call refreshUI to
 * rebind it. The system type has its own row layout and opens a detail screen; every other type
 * shares one adapter that routes to user, video or post screens. refreshEmptyUI swaps in a
 * placeholder when a refresh or delete leaves nothing.
 */
package com.dalrotia.client.ui.module_message

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.MessageInfoEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ItemMessageLikeListBinding
import com.dalrotia.client.databinding.ItemMessageSystemListBinding
import com.dalrotia.client.databinding.MessageListBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.yanzhenjie.recyclerview.OnItemMenuClickListener
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem

class MessageListActivity : BaseActivity<MessageListPresenter, MessageListBinding>() ,MessageListView,
    OnRefreshLoadMoreListener{

    /**
     * Single backing list for whichever adapter is active; swipe positions index into it directly,
     * so its order must match the rows shown.
     */
    private val messageList: ArrayList<MessageInfoEntity> by lazy { ArrayList() }
    /**
     * Compared against MyMessageActivity.MessageType values to pick adapter, title and empty
     * layout; it is also passed to every presenter request.
     */
    private var type = 0

    /**
     * 点赞消息 关注消息
     */
    private val mLikeAdapter: BindingQuickAdapter<MessageInfoEntity, ItemMessageLikeListBinding> by lazy { object :
        BindingQuickAdapter<MessageInfoEntity, ItemMessageLikeListBinding>() {
        override fun convert(
            holder: BindingHolder<ItemMessageLikeListBinding>,
            item: MessageInfoEntity
        ) {
            holder.binding.run {
                // A null state counts as unread, so only state 1 hides the unread dot.
                if (item.state == null || item.state != 1) {
                    ivNotRead.visibility = View.VISIBLE
                } else {
                    ivNotRead.visibility = View.GONE
                }
                ivImg.setOnClickListener {
                    ARouter.getInstance().build("/MODULE_INTERACTION/OneNewsInteractionCircleUserActivity")
                        .withString(
                            "userId", "" + item.senderId
                        ).navigation()
                }
                root.setOnClickListener {
                    // Only state 0 triggers a read request; a null state shows as unread but is
                    // not sent.
                    if (item.state != null && item.state == 0) {
                        mPresenter?.getSystemMessageById(item.id, LoginUtils.getUserId())
                    }
                    //如果是视频发送的消息
                    val jumpType = item.jumpType?:0
                    if (jumpType > 2){
                        //视频详情
                        ARouter.getInstance().build("/MODULE_VIDEO/OneNewsShootFeaturedDetailsActivity")
                            .withInt("id",item.contentId!!.toInt()).navigation()
                    }else{
                        //图文详情
                        ARouter.getInstance().build("/MODULE_INTERACTION/InteractionDynamicDetailsActivity")
                            .withInt("type", jumpType).withLong("id", item.contentId!!.toLong()).navigation()
                    }

                }
                //头像
                if (item.senderImageUrl.isNullOrEmpty()) {
                    // With no avatar URL, the bundled default head image is loaded with rounding.
                    GlideEngine.getInstance().loadRoundedPhoto(
                        context,
                        R.drawable.mine_icon_headimg,
                        ivImg,
                        1
                    )
                } else {
                    GlideEngine.getInstance().loadPhoto(
                        context,
                        item.senderImageUrl ?: "",
                        ivImg
                    )

                }
                tvTitle.text = item.creator
                tvContent.text = item.content
                tvTime.text = item.createdTime
            }
        }
    }
    }


    /**
     * 系统通知消息
     */
    private val mSystemAdapter: BindingQuickAdapter<MessageInfoEntity, ItemMessageSystemListBinding> by lazy { object :
        BindingQuickAdapter<MessageInfoEntity, ItemMessageSystemListBinding>() {
        override fun convert(
            holder: BindingHolder<ItemMessageSystemListBinding>,
            item: MessageInfoEntity
        ) {
            holder.binding.run {
                if (item.state == null || item.state != 1) {
                    ivNotRead.visibility = View.VISIBLE
                } else {
                    ivNotRead.visibility = View.GONE
                }
                // System rows always show a fixed title instead of the item's own.
                tvTitle.text = "系统通知"
                tvContent.text = item.content
                tvTime.text = item.createdTime
                root.setOnClickListener {
                    if (item.state != null && item.state == 0) {
                        mPresenter?.getSystemMessageById(item.id, LoginUtils.getUserId())
                    }
                    // The entity goes under the same key that MessageInfoActivity.initVariable
                    // reads back.
                    ARouter.getInstance().build("/MODULE_MESSAGE/MessageInfoActivity").withSerializable("MessageInfoEntity",item).navigation()
                }
            }
        }
    }
    }




    private val swipeMenuCreator: SwipeMenuCreator by lazy {
        // Every row gets one right-side delete button, 70dp wide and full row height; the left
        // menu stays empty.
        SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, position ->
            val width = resources.getDimensionPixelSize(R.dimen.dp_70)
            // 各种文字和图标属性设置。
            val addItem: SwipeMenuItem = SwipeMenuItem(this)
                .setBackground(R.color.red)
                .setImage(R.drawable.ps_ic_delete)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setWidth(width)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
            // 一定别忘了哦，把相应的菜单加进去。
            swipeRightMenu.addMenuItem(addItem) // 添加一个按钮到右侧菜单。
        }
    }

   private val mMenuItemClickListener: OnItemMenuClickListener by lazy {
       OnItemMenuClickListener { menuBridge, adapterPosition ->
           menuBridge.closeMenu()

           // 左侧还是右侧菜单：
           val direction = menuBridge.direction
           // -1 为右侧菜单
           if (direction == -1) {
              // Only the server request is sent here; the row is removed later in
              // delSystemMessageByIdSuccess, once it returns.
              mPresenter?.delSystemMessageById(messageList[adapterPosition].id, LoginUtils.getUserId())
           }
       }
   }

    override fun initVariable() {
        // Defaults to 0 when the extra is absent.
        type = intent.getIntExtra("type", 0)

    }

    override fun initView() {
        binding.apply {
            titleBar.ivTitle.visibility = View.GONE
            titleBar.tvTitle.visibility = View.VISIBLE
            titleBar.ivMore.visibility = View.GONE
            srl.setOnRefreshLoadMoreListener(this@MessageListActivity)
            // The swipe menu is attached for every type, not only system messages.
            rvList.setSwipeMenuCreator(swipeMenuCreator)
            rvList.setOnItemMenuClickListener(mMenuItemClickListener)
            // Like, follow and comment types all share mLikeAdapter. Any other value sets no
            // adapter and leaves the title unchanged.
            if (type == MyMessageActivity.MessageType.SYSTEM_MESSAGE.value) {
                titleBar.tvTitle.text = "系统通知"
                rvList.adapter = mSystemAdapter
            } else if (type == MyMessageActivity.MessageType.LIKE_MESSAGE.value) {
                titleBar.tvTitle.text = "收到的赞"
                rvList.adapter = mLikeAdapter
            }else if (type == MyMessageActivity.MessageType.FOLLOW_MESSAGE.value) {
                titleBar.tvTitle.text = "新增关注"
                rvList.adapter = mLikeAdapter
            }else if (type == MyMessageActivity.MessageType.COMMENT_MESSAGE.value) {
                titleBar.tvTitle.text = "评论"
                rvList.adapter = mLikeAdapter
            }
            readAll.setOnClickListener {
                //一键已读
                mPresenter?.oneClickReadAll(type)
            }
        }
    }

    override fun loadData() {
        // The first load uses the refresh path, so the list is replaced rather than appended.
        mPresenter?.getAcceptMessage(type,false)
    }

    override fun getMessageListSuccess(data: ArrayList<MessageInfoEntity>, isLoadMore: Boolean) {
        binding.run {
            // Whichever indicator started the request is stopped first, so every return path below
            // ends it.
            if (isLoadMore)srl.finishLoadMore() else srl.finishRefresh()
            if (data.isNullOrEmpty()){
                // An empty refresh clears the list; refreshEmptyUI must run after refreshUI,
                // because refreshUI makes the list visible again.
                if (!isLoadMore) {
                    messageList.clear()
                    refreshUI()
                    refreshEmptyUI()
                }else {
                    srl.finishLoadMoreWithNoMoreData()
                }
                return
            }else{
                if (isLoadMore){
                    // A short page ends paging. For example, with a page size of 20, a load-more
                    // returning 7 items appends them and disables further loading, while 20 items
                    // keeps it open.
                    if (data.size < AppInfoUtils.getAppPageSize()){
                        srl.finishLoadMoreWithNoMoreData()
                    }
                }else{
                    // A refresh with data replaces the list rather than appending to it.
                    messageList.clear()
                }
                messageList.addAll(data)
                refreshUI()
            }
        }
    }

    /**
     * Copies the server's state onto every entry with the same id, so a marked row's unread dot
     * updates on rebind.
     */
    override fun getSystemMessageByIdSuccess(data: MessageInfoEntity) {
        messageList.forEach {
            if (it.id == data.id){
                it.state = data.state
            }
        }
        refreshUI()
    }

    override fun delSystemMessageByIdSuccess(infoId: Int, isSuccess: Boolean) {
        // isSuccess is not checked. findLast yields null when no id matches, and run still
        // executes on that null; removing null leaves the list unchanged, and the list is still
        // rebound.
        messageList.findLast { it.id == infoId }.run {
            messageList.remove(this)
            refreshUI()
            // Deleting the last row switches to the placeholder; this comes after refreshUI for
            // the same visibility ordering as in getMessageListSuccess.
            if (messageList.isNullOrEmpty()){
                refreshEmptyUI()
            }
        }
    }

    /**
     * Marks every loaded entry read locally without reloading; the returned string is not used.
     */
    override fun oneClickReadAllSuccess(data: String) {
        messageList.forEach {
            it.state = 1
        }
        refreshUI()
    }


    private fun refreshUI() {
        // Always shows the list and hides the empty view, even when messageList is empty.
        binding.rvList.visibility = View.VISIBLE
        binding.emptyUi.visibility = View.GONE
        // Same type-to-adapter mapping as initView, except that unmatched types fall back to
        // mLikeAdapter here.
        if (type == MyMessageActivity.MessageType.SYSTEM_MESSAGE.value) {
            mSystemAdapter.setList(messageList)
        } else if (type == MyMessageActivity.MessageType.LIKE_MESSAGE.value) {
            mLikeAdapter.setList(messageList)
        }else if (type == MyMessageActivity.MessageType.FOLLOW_MESSAGE.value) {
            mLikeAdapter.setList(messageList)
        }else if (type == MyMessageActivity.MessageType.COMMENT_MESSAGE.value) {
            mLikeAdapter.setList(messageList)
        }else{
            mLikeAdapter.setList(messageList)
        }
    }

    private fun refreshEmptyUI() {
        binding.rvList.visibility = View.GONE
        binding.emptyUi.visibility = View.VISIBLE
        val inflater = LayoutInflater.from(this)
        // Each call replaces any earlier inflated child of emptyUi with a fresh one.
        binding.emptyUi.removeAllViews()
        // Only the like type has its own placeholder; system, follow, comment and any unmatched
        // type all use the system layout.
        if (type == MyMessageActivity.MessageType.SYSTEM_MESSAGE.value) {
            // Inflating with the container as parent but not attached gives the view emptyUi's
            // layout params before addView attaches it.
            val rootView =
                inflater.inflate(
                    R.layout._loading_layout_message_system_empty,
                    binding.emptyUi,
                    false
                )
            binding.emptyUi.addView(rootView)
        } else if (type == MyMessageActivity.MessageType.LIKE_MESSAGE.value) {
            val rootView =
                inflater.inflate(
                    R.layout._loading_layout_message_like_empty,
                    binding.emptyUi,
                    false
                )
            binding.emptyUi.addView(rootView)
        } else if (type == MyMessageActivity.MessageType.FOLLOW_MESSAGE.value) {
            val rootView =
                inflater.inflate(
                    R.layout._loading_layout_message_system_empty,
                    binding.emptyUi,
                    false
                )
            binding.emptyUi.addView(rootView)
        } else if (type == MyMessageActivity.MessageType.COMMENT_MESSAGE.value) {
            val rootView =
                inflater.inflate(
                    R.layout._loading_layout_message_system_empty,
                    binding.emptyUi,
                    false
                )
            binding.emptyUi.addView(rootView)
        }else{
            val rootView =
                inflater.inflate(
                    R.layout._loading_layout_message_system_empty,
                    binding.emptyUi,
                    false
                )
            binding.emptyUi.addView(rootView)
        }
    }

    /** The presenter shows the content after a failed list request; it ends both indicators. */
    override fun showContent(hasMore: Boolean) {
        super.showContent(hasMore)
        binding.srl.finishRefresh()
        binding.srl.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads from the start; the activity only passes the load-more flag and
        // keeps no page counter.
        mPresenter?.getAcceptMessage(type,false)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getAcceptMessage(type,true)
    }
}
