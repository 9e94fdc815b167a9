/*
 * Shows one section's live-stream entries as a list with pull-to-refresh and load-more. loadData
 * fetches the section once, picks one of three row adapters by coverType and attaches it to the
 * RecyclerView. Refresh and load-more fetch again through the presenter and pass each result to
 * getCircleTree, which stops the refresh layout's spinner, resets or extends liveList, and pushes
 * the list into the adapter that matches the same coverType. Tapping a row opens either a live
 * details route or an external link route, and the booking button in the two text-and-image
 * layouts asks for calendar permissions before handing off to a booking toggle object.
 */
package com.dalrotia.client.ui.module_live

import android.Manifest
import android.graphics.Color
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permissions
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsLiveMoreBinding
import com.dalrotia.client.databinding.ItemLiveTitleOnePicBinding
import com.dalrotia.client.databinding.LayoutLiveLeftTextRightImgBinding
import com.dalrotia.client.databinding.LayoutLiveRightTextLeftImgBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.ComponentAttrUtils
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsLiveMoreActivity : BaseActivity<OneNewsLiveMorePresenter, ActivityOneNewsLiveMoreBinding>(),
    OneNewsLiveMoreView, OnRefreshLoadMoreListener {

    //栏目ID
    private var sectionId: String? = null

    /**
     * Used only as the title-bar text; if the extra is missing it is null and the title shows
     * empty.
     */
    private var sectionName: String? = null

    /**
     * All three adapters are filled from this one list, though only the adapter chosen in loadData
     * is attached to the RecyclerView.
     */
    private val liveList = ArrayList<BaseWidgetData>()
    override fun getPageTitle(): String {
        return getString(R.string.choose_circle_subject)
    }

    override fun initVariable() {
        sectionId = intent.getStringExtra("sectionId")
        sectionName = intent.getStringExtra("sectionName")
    }

    override fun initView() {
        binding.titleBar.tvTitle.visibility = View.VISIBLE
        binding.titleBar.tvTitle.text = sectionName
        binding.titleBar.ivTitle.visibility = View.GONE
        binding.titleBar.ivMore.visibility = View.GONE
        // Registers this activity so the refresh layout calls onRefresh and onLoadMore below.
        binding.srl.setOnRefreshLoadMoreListener(this)
    }

    override fun loadData() {
        // The false flag matches the one onRefresh passes, so this first fetch is handled as a
        // refresh: getCircleTree clears liveList before filling it.
        mPresenter?.getSectionInfo(sectionId, false) {
            ComponentAttrUtils.parseComponentAttrJson(it)
            // coverType "3" selects the left-text/right-image rows, "4" selects the
            // right-text/left-image rows, and any other value, including null, falls back to the
            // big-picture rows; the adapter is attached only here, never in onRefresh or
            // onLoadMore.
            binding.rvTopicItem.adapter = if (it.coverType == "3"){
                rightImageAdapter.setEmptyView(R.layout._loading_layout_empty)
                rightImageAdapter
            } else if (it.coverType == "4"){
                leftImageAdapter.setEmptyView(R.layout._loading_layout_empty)
                leftImageAdapter
            } else{
                bigImageAdapter.setEmptyView(R.layout._loading_layout_empty)
                bigImageAdapter
            }
            getCircleTree(false, it)
        }
    }

    /**
     * 获取圈子数据
     */
    fun getCircleTree(isLoadMore: Boolean, data: BaseWidgetData) {
        // The spinner is stopped before the data is checked, so it ends even when the response
        // carries no list.
        if (isLoadMore) {
            binding.srl.finishLoadMore()
        } else {
            binding.srl.finishRefresh()
        }
        if (data.sectionInfoList != null) {
            data.sectionInfoList?.let {
                if (isLoadMore) {
                    // A page shorter than the page size means the server has run out; for example,
                    // with a page size of 10, a page of 7 items turns off further loading. This
                    // check runs only on load-more, so a short first page leaves load-more
                    // enabled.
                    if (it.size < AppInfoUtils.appPageSize) {
                        binding.srl.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    // A refresh replaces the list, while load-more appends to it; liveList holds
                    // every page loaded so far.
                    liveList.clear()
                }

                liveList.addAll(it)
                // This uses the same coverType rule as loadData, so the list reaches the adapter
                // that is on screen as long as coverType stays the same between responses.
                if (data.coverType == "3"){
                    rightImageAdapter.setList(liveList)
                } else if (data.coverType == "4"){
                    leftImageAdapter.setList(liveList)
                } else{
                    bigImageAdapter.setList(liveList)
                }
            }
        } else {
            // With no list in the response, a refresh empties the rows and shows the empty layout,
            // while a load-more leaves the loaded rows as they are and stops further paging.
            if (!isLoadMore) {
                liveList.clear()
                if (data.coverType == "3"){
                    rightImageAdapter.setList(liveList)
                    rightImageAdapter.setEmptyView(R.layout._loading_layout_empty)
                } else if (data.coverType == "4"){
                    leftImageAdapter.setList(liveList)
                    leftImageAdapter.setEmptyView(R.layout._loading_layout_empty)
                } else{
                    bigImageAdapter.setList(liveList)
                    bigImageAdapter.setEmptyView(R.layout._loading_layout_empty)
                }
            }else{
                binding.srl.finishLoadMoreWithNoMoreData()
            }
        }
    }

    /**
     * This adapter is used for coverType "3". Each row shows a cover, title, start time and a
     * booking button whose label and colour follow bookStatus.
     */
    private val rightImageAdapter: BindingQuickAdapter<BaseWidgetData, LayoutLiveLeftTextRightImgBinding> =
        object :
            BindingQuickAdapter<BaseWidgetData, LayoutLiveLeftTextRightImgBinding>() {
            override fun convert(
                holder: BindingHolder<LayoutLiveLeftTextRightImgBinding>,
                item: BaseWidgetData
            ) {
                // This local binding belongs to the row and hides the activity's binding for the
                // rest of convert.
                val binding = holder.binding
                // 封面
                GlideEngine.getInstance().loadRoundedPhoto(
                    context,
                    item.coverImgUrl ?: "",
                    binding.ivNewsImg,
                    item.radian ?: 0
                )

                binding.tvNewsTitle.text = item.title
                // Only bookStatus 1 counts as booked; 0, null or any other value shows the
                // unbooked label and the darker fill.
                if (item.bookStatus == 1) {
                    binding.preview.text = "已预约"
                    binding.preview.setFillColor(Color.parseColor("#ccecfa"))
                } else {
                    binding.preview.text = "预约"
                    binding.preview.setFillColor(Color.parseColor("#009FE8"))
                }
                binding.tvTime.text = item.startTime

                // Both calendar permissions are requested together. The toggle object gets the
                // item, the activity and this row's binding, so it can update the row in place
                // once the permission check returns.
                binding.preview.setOnClickListener {
                    SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        ),
                        OneNewsLiveMoreActivityToggleRightImageBooking(item, this@OneNewsLiveMoreActivity, binding)
                    )
                }

                binding.root.setOnClickListener {
                    // A null link, an empty link or the literal text "null" all open the in-app
                    // details screen by liveId; any other value is opened as an external link,
                    // with the title passed along.
                    if(item.link.isNullOrEmpty() || item.link == "null"){
                        ARouter.getInstance()
                            .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                            .withString("liveId", item.liveId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/MODULE_MAIN/OutLinkActivity")
                            .withString("title", item.title).withString("linkUrl", item.link)
                            .navigation()
                    }
                }
            }
        }

    /**
     * This adapter is used for coverType "4". It matches rightImageAdapter except for the mirrored
     * row layout and its own booking toggle class.
     */
    private val leftImageAdapter: BindingQuickAdapter<BaseWidgetData, LayoutLiveRightTextLeftImgBinding> =
        object :
            BindingQuickAdapter<BaseWidgetData, LayoutLiveRightTextLeftImgBinding>() {
            override fun convert(
                holder: BindingHolder<LayoutLiveRightTextLeftImgBinding>,
                item: BaseWidgetData
            ) {
                val binding = holder.binding
                // 封面
                GlideEngine.getInstance().loadRoundedPhoto(
                    context,
                    item.coverImgUrl ?: "",
                    binding.ivNewsImg,
                    item.radian ?: 0
                )

                binding.tvNewsTitle.text = item.title
                if (item.bookStatus == 1) {
                    binding.preview.text = "已预约"
                    binding.preview.setFillColor(Color.parseColor("#ccecfa"))
                } else {
                    binding.preview.text = "预约"
                    binding.preview.setFillColor(Color.parseColor("#009FE8"))
                }
                binding.tvTime.text = item.startTime

                binding.preview.setOnClickListener {
                    SoulPermission.getInstance().checkAndRequestPermissions(
                        Permissions.build(
                            Manifest.permission.WRITE_CALENDAR,
                            Manifest.permission.READ_CALENDAR
                        ),
                        OneNewsLiveMoreActivityToggleLeftImageBooking(item, this@OneNewsLiveMoreActivity, binding)
                    )
                }

                binding.root.setOnClickListener {
                    if(item.link.isNullOrEmpty() || item.link == "null"){
                        ARouter.getInstance()
                            .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                            .withString("liveId", item.liveId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/MODULE_MAIN/OutLinkActivity")
                            .withString("title", item.title).withString("linkUrl", item.link)
                            .navigation()
                    }
                }
            }
        }

    /**
     * This is the fallback adapter for any coverType other than "3" or "4". Rows show a live-state
     * label and a viewer count instead of a booking button.
     */
    private val bigImageAdapter: BindingQuickAdapter<BaseWidgetData, ItemLiveTitleOnePicBinding> =
        object :
            BindingQuickAdapter<BaseWidgetData, ItemLiveTitleOnePicBinding>() {
            override fun convert(
                holder: BindingHolder<ItemLiveTitleOnePicBinding>,
                item: BaseWidgetData
            ) {
                val binding = holder.binding
                //封面
                GlideEngine.getInstance()
                    .loadRoundedPhoto(
                        context,
                        item.coverImgUrl ?: "",
                        binding.ivPic,
                        item.radian ?: 0
                    )
                binding.tvNewsTitle.text = item.title
                binding.watchNum.text = "${item.viewNum}人观看"
                // The viewer count is visible only while the stream is live. INVISIBLE keeps its
                // space in the layout, so the row height stays the same for every state.
                if (item.status == OneNewsLiveDetailsPresenter.LiveState.LIVE_PREVIEW.value) {
                    binding.liveState.text = " 未直播"
                    binding.watchNum.visibility = View.INVISIBLE
                } else if (item.status == OneNewsLiveDetailsPresenter.LiveState.LIVE_START.value) {
                    binding.liveState.text = " 直播中"
                    binding.watchNum.visibility = View.VISIBLE
                } else if (item.status == OneNewsLiveDetailsPresenter.LiveState.LIVE_END.value) {
                    binding.liveState.text = " 已结束"
                    binding.watchNum.visibility = View.INVISIBLE
                } else if (item.status == OneNewsLiveDetailsPresenter.LiveState.LIVE_REPLAY.value) {
                    binding.liveState.text = " 回看"
                    binding.watchNum.visibility = View.INVISIBLE
                }



                // The container gets the same corner radius as the cover image, with 0 when radian
                // is null, so the two stay aligned.
                binding.fljps.setRadius(item.radian ?: 0)

                binding.root.setOnClickListener {
                    if(item.link.isNullOrEmpty() || item.link == "null"){
                        ARouter.getInstance()
                            .build("/MODULE_LIVE/OneNewsLiveDetailsActivity")
                            .withString("liveId", item.liveId.toString())
                            .navigation()
                    }else{
                        ARouter.getInstance()
                            .build("/MODULE_MAIN/OutLinkActivity")
                            .withString("title", item.title).withString("linkUrl", item.link)
                            .navigation()
                    }
                }
            }
        }

    /**
     * A refresh fetches the first page again but keeps the adapter chosen in loadData.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPresenter?.getSectionInfo(sectionId, false) {
            ComponentAttrUtils.parseComponentAttrJson(it)
            getCircleTree(false, it)
        }
    }

    /**
     * Passing true tells getCircleTree to append this page to liveList and to check whether it is
     * the last page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPresenter?.getSectionInfo(sectionId, true) {
            ComponentAttrUtils.parseComponentAttrJson(it)
            getCircleTree(true, it)
        }
    }

    override fun onResume() {
        super.onResume()
        // This refreshes every time the screen comes back to the foreground, so booking states
        // changed elsewhere show up from fresh data.
        binding.srl.autoRefresh()
    }
}
