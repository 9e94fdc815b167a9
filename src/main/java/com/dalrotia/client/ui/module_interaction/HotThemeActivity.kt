/*
 * Shows a refreshable, paged list of hot themes, where tapping a row either returns that theme to
 * the caller or opens its theme square. Loading starts through onRefresh, which resets pageNum to
 * 0 and asks the presenter for the page. The presenter answers through getReportThemeHot, which
 * replaces or extends the list depending on pageNum. pageNum is shared with the presenter, which
 * may change it after a failure.
 */
package com.dalrotia.client.ui.module_interaction

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ReportThemeEntity
import com.dalrotia.client.base.BaseRefreshActivity
import com.dalrotia.client.databinding.ActivityHotThemeBinding
import com.dalrotia.client.databinding.ItemInteractionHotTopicBinding
import com.dalrotia.client.other.RefreshLoadMoreListener
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import com.dalrotia.client.widget.recyclerview.RefreshRecyclerView
import java.io.Serializable

class HotThemeActivity : BaseRefreshActivity<HotThemePresenter, ActivityHotThemeBinding>(),
    HotThemeView, RefreshLoadMoreListener {

    override var pageNum: Int = 0
    /**
     * Set from the "isSelect" extra in initVariable. The row click listener reads it to choose
     * between returning a result and navigating.
     */
    var isSelect: Boolean = false
    private val mAdapter =
        object : BindingQuickAdapter<ReportThemeEntity, ItemInteractionHotTopicBinding>() {
            override fun convert(
                holder: BindingHolder<ItemInteractionHotTopicBinding>,
                item: ReportThemeEntity
            ) {
                holder.binding.run {
                    tvTitle.text = item.themeName
                    tvContent.text = item.themeResume
                    // A null posting count shows as "0人参与".
                    tvParticipateQuantity.text = "${item.posting ?: 0}人参与"
                    holder.itemView.setOnClickListener {
                        // In select mode the theme name and id go back as the result and this
                        // screen closes.
                        if (isSelect) {
                            val intent = Intent()
                            intent.putExtra("topicName", item.themeName)
                            // themeId is a nullable Int, and the cast selects the Serializable
                            // overload of putExtra, which accepts a null id.
                            intent.putExtra("topicId", item.themeId as Serializable?)
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        } else {
                            ARouter.getInstance()
                                .build("/MODULE_INTERACTION/InteractionThemeSquareActivity")
                                .withInt("themeId", item.themeId ?: 0)
                                .navigation()
                        }
                    }
                }
            }
        }

    override fun initVariable() {
        isSelect = intent.getBooleanExtra("isSelect", false)
    }

    override fun initView() {
        binding.rrList.run {
            setRefreshLoadMoreListener(this@HotThemeActivity)
            setAdapter(mAdapter)
        }
    }

    override fun loadData() {
        onRefresh()
    }

    override fun getReportThemeHot(data: ArrayList<ReportThemeEntity>) {
        // A response for page 0 comes from a refresh, so it replaces the whole list. Any later
        // page is appended.
        if (pageNum == 0) {
            mAdapter.setList(data)
            binding.rrList.finishRefresh()
            // Passes whether a full page of at least 20 items arrived. For example, 12 items pass
            // false.
            binding.rrList.finishLoadMore(data.size >= 20)
        } else {
            mAdapter.addData(data)
            binding.rrList.finishLoadMore(data.size >= 20)
        }
    }

    override fun bindRefresh(): RefreshRecyclerView {
        return binding.rrList
    }

    override fun onRefresh() {
        // Reset before the request so that getReportThemeHot treats the response as a fresh list.
        pageNum = 0
        mPresenter?.getReportThemeHot(pageNum)
    }

    override fun onLoadMore() {
        // Incremented before the request; a failed load sets it back, so a retry asks for the
        // same page.
        pageNum++
        mPresenter?.getReportThemeHot(pageNum)
    }

    override fun getPageTitle(): String {
        return "热门主题"
    }
}
