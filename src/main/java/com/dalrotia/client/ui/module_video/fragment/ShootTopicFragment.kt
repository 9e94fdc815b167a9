/*
 * Shows a paged vertical list of topics, each with a "#"-prefixed title, a "more" link and a
 * horizontal strip of video covers. The presenter delivers each page to getShootTopicList, which
 * either replaces or extends the shared shootList depending on pageNum, then gives it to mAdapter.
 * Pull-to-refresh sets pageNum back to 1, and load-more increments it before requesting, so
 * pageNum must match the page being answered. Tapping a cover or the "more" link routes to a
 * detail screen with the topic's data and the current pageNum.
 */
package com.dalrotia.client.ui.module_video.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseFragment
import com.dalrotia.client.databinding.FragmentShootTopicBinding
import com.dalrotia.client.databinding.ItemShootTopicBinding
import com.dalrotia.client.databinding.ItemShootTopicItemBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.io.Serializable

class ShootTopicFragment : BaseFragment<ShootTopicPresenter, FragmentShootTopicBinding>(), ShootTopicView, OnRefreshLoadMoreListener {

    /**
     * Current page number, shared by the refresh and load-more callbacks, by getShootTopicList to
     * choose clear-or-append, and by the cover click extras.
     */
    var pageNum: Int = 1
    /**
     * Topics gathered across all pages loaded so far; the adapter is always given this list, not
     * the single page.
     */
    private val shootList: ArrayList<ShootEntity> = arrayListOf()

    private val mAdapter =
        object : BindingQuickAdapter<ShootEntity, ItemShootTopicBinding>() {
            override fun convert(
                holder: BindingHolder<ItemShootTopicBinding>, item: ShootEntity
            ) {
                // A fresh inner adapter is built every time an outer row binds, so each strip
                // shows only that topic's videoList.
                val videoAdapter = object : BindingQuickAdapter<ShootEntity, ItemShootTopicItemBinding>(){
                    override fun convert( holder: BindingHolder<ItemShootTopicItemBinding>, video: ShootEntity) {
                        // Passes the tapped video, the topic's whole video list, the tap's
                        // position in the strip, the topic id as a string and the outer list's
                        // pageNum.
                        holder.itemView.setOnClickListener {
                            ARouter.getInstance()
                                .build("/MODULE_VIDEO/OneNewsShootFeaturedDetailsActivity")
                                .withSerializable("shootEntity", video)
                                .withSerializable("shootEntityList", item.videoList as Serializable)
                                .withInt("position", holder.adapterPosition)
                                .withString("topicId", item.idTopic.toString())
                                .withInt("pageNum", pageNum)
                                .navigation()
                        }
                        holder.binding.apply {
                            GlideEngine.getInstance()
                                .loadPhoto(requireContext(), video.coverPath, ivCover)
                        }
                    }

                }
                videoAdapter.setList(item.videoList)
                holder.binding.apply {
                    topicTitle.apply {
                        tvTitle.text = "#${item.title}"
                        tvMore.setOnClickListener {
                            ARouter.getInstance()
                                .build("/MODULE_VIDEO/ShootTopicDetailsActivity")
                                .withSerializable("shootEntity", item)
                                .navigation()
                        }
                    }

                    rvTopicItem.run {
                        // The horizontal layout manager and adapter are reassigned on every bind,
                        // so a recycled row takes the new topic's videos.
                        layoutManager =
                            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        adapter = videoAdapter
                    }
                }
            }
        }

    override fun initVariable() {

    }

    override fun initView() {
        binding.apply {
            // The fragment itself handles both gestures through onRefresh and onLoadMore.
            rvRefresh.setOnRefreshLoadMoreListener(this@ShootTopicFragment)
            rvContent.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
            }
        }
    }

    override fun loadData() {
        // No page is given, so the presenter's default of 1 is used, matching pageNum's starting
        // value.
        mPresenter?.getShootTopicList()
    }

    override fun getShootTopicList(data: ArrayList<ShootEntity>) {
        binding.apply {
            // A page with fewer than 10 topics is treated as the last one: 7 results stop
            // load-more, while exactly 10 leave it open.
            if (data.size < 10){
                rvRefresh.finishRefreshWithNoMoreData()
                rvRefresh.finishLoadMoreWithNoMoreData()
                rvRefresh.setNoMoreData(true)
            }else{
                // Both refresh and load-more are finished on a full page.
                rvRefresh.finishRefresh()
                rvRefresh.finishLoadMore()
            }
        }

        // On page 1 the old topics are dropped, so a refresh replaces the list instead of
        // appending duplicates.
        if (pageNum == 1) {
            shootList.clear()
        }
        shootList.addAll(data)
        mAdapter.setList(shootList)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        mPresenter?.getShootTopicList(pageNum)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Prefix increment updates pageNum before the request, so from page 1 this asks for page
        // 2, and getShootTopicList then appends.
        mPresenter?.getShootTopicList(++pageNum)
    }


}
