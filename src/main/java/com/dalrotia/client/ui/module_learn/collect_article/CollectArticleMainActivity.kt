/*
 * Shows one activity's submitted articles as a paged, single-column list with up to three sort
 * tabs, a keyword search, and header data such as the cover image and description. loadData asks
 * the presenter for the header and the first page, and the presenter answers through topData and
 * initData. The fields pageNum, type and searchMode are shared by the tab, search, refresh and
 * load-more handlers. Together they decide which query the next request repeats and whether
 * initData replaces the list or appends to it.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ContestBaseEntity
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveData
import com.brineno.guanhuaiclient.entity.ContestBaseForMoveEntity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityCollectArticleMainBinding
import com.dalrotia.client.databinding.ArticleCollectItemBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.loadImage
import com.dalrotia.client.ui.module_learn.question.LearnQuestionDescPopup
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class CollectArticleMainActivity :
    BaseActivity<CollectArticleMainPresenter, ActivityCollectArticleMainBinding>(),
    CollectArticleMainView, OnRefreshLoadMoreListener {
    /**
     * Read from the intent in initVariable, with a default of 1. It is sent with every list
     * request and passed on to the contribute screen.
     */
    var activityId = 0
    private lateinit var descPopup: BasePopupView
    /**
     * True after a keyword search. While it is true, onLoadMore pages through the search results
     * instead of the plain tab list; tab clicks and pull-to-refresh set it back to false.
     */
    var searchMode = false
    private var contestType = 3 //参赛类型
    /**
     * Selected tab, from 1 to 3. It is the sort/filter code passed to getContListByType, and
     * onRefresh and onLoadMore reuse it.
     */
    var type = 1
    private var desc: String = ""
    private var headCoverImg = ""
    /**
     * Page index of the last request. In initData, a value of 1 means the result replaces the
     * list, and any higher value means it is appended.
     */
    var pageNum = 1
    /**
     * Holds the rows gathered across pages. It is handed to the adapter as a whole after each
     * response.
     */
    private val rankList: ArrayList<ContestBaseForMoveEntity> = ArrayList()
    private val mAdapter =
        object :
            BindingQuickAdapter<ContestBaseForMoveEntity, ArticleCollectItemBinding>() {
            override fun convert(
                holder: BindingHolder<ArticleCollectItemBinding>,
                item: ContestBaseForMoveEntity
            ) {
                // Tapping a row opens the article detail screen, passing the row's title and id.
                holder.itemView.clickNoRepeat {
                    ARouter.getInstance().build("/MODULE_LEARN/ArticleDetailActivity")
                        .withString("title", item.title)
                        .withInt("id", item.id)
                        .navigation()
                }
                holder.binding.run {
                    img.loadImage(item.coverImg)
                    title.text = item.title
                    auther.text = item.author
                    // The like count is joined to a string so the Int is shown as text.
                    likenum.text = "" + item.likeNum
                }

            }
        }

    override fun initVariable() {
        activityId = intent.getIntExtra("activityId", 1)
        contestType = intent.getIntExtra("contestType", 3)
    }

    override fun initView() {
        // A contestType of 3 picks the first title; any other value picks the second.
        binding.titleBar.tvTitle.text = if (contestType == 3) "征文" else "约稿"
        binding.titleBar.tvMine.visibility = View.GONE
        binding.rvRefresh.setOnRefreshLoadMoreListener(this)
        binding.showMore.clickNoRepeat {
            // The popup is rebuilt on each tap, so it shows whatever description topData most
            // recently stored.
            descPopup =
                XPopup.Builder(this)
                    .dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(
                        LearnQuestionDescPopup(
                            this,
                            "活动说明",
                            desc
                        ) { }
                    )
            descPopup.show()
        }
        binding.contribute.clickNoRepeat {
            // headCoverImg is only filled once topData has run.
            ARouter.getInstance().build("/MODULE_LEARN/ContributeMainActivity")
                .withInt("activityId", activityId)
                .withInt("contestType", contestType)
                .withString("headCoverImg", headCoverImg)
                .navigation()
        }
        binding.myWorks.clickNoRepeat {
            ARouter.getInstance().build("/MODULE_LEARN/MyWorksActivity")
                .withInt("contestType", contestType)
                .navigation()
        }
        // The three tab handlers follow the same pattern. Each one clears the highlight from every
        // tab, highlights its own, empties the adapter, requests page 1 with no keyword, and
        // resets pageNum, type and searchMode to match.
        binding.newText.clickNoRepeat {
            reset()
            binding.newText.setTextColor(Color.parseColor("#ffe03326"))
            binding.newView.setBackgroundColor(Color.parseColor("#ffe03326"))
            mAdapter.setList(null)
            mPresenter?.getContListByType(1, activityId, 1, "")
            pageNum = 1
            type = 1
            searchMode = false
        }
        binding.peopleText.clickNoRepeat {
            reset()
            binding.peopleText.setTextColor(Color.parseColor("#ffe03326"))
            binding.peopleView.setBackgroundColor(Color.parseColor("#ffe03326"))
            mAdapter.setList(null)
            mPresenter?.getContListByType(1, activityId, 2, "")
            pageNum = 1
            type = 2
            searchMode = false
        }
        binding.goodText.clickNoRepeat {
            reset()
            binding.goodText.setTextColor(Color.parseColor("#ffe03326"))
            binding.goodView.setBackgroundColor(Color.parseColor("#ffe03326"))
            mAdapter.setList(null)
            mPresenter?.getContListByType(1, activityId, 3, "")
            pageNum = 1
            type = 3
            searchMode = false
        }
        binding.search.clickNoRepeat {
            // Clicks with an empty search box are ignored.
            if (binding.etSearch.text.isNullOrEmpty()) return@clickNoRepeat
            val view = this.currentFocus
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as
                    InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0) //强制隐藏键盘
            // The search keeps the current tab's type and starts again at page 1. Because pageNum
            // is 1, initData clears rankList before adding the results.
            mPresenter?.getContListByType(
                1,
                activityId,
                type,
                binding.etSearch.text.toString()
            )
            pageNum = 1
            searchMode = true
        }
        binding.rvContent.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.rvContent.adapter = mAdapter
        binding.rvContent.setBackgroundColor(Color.parseColor("#F9F9F9"))

    }

    /**
     * Sets the text and underline of all three tabs back to grey. Callers then highlight the tab
     * they selected.
     */
    fun reset() {
        binding.goodText.setTextColor(Color.parseColor("#ff999999"))
        binding.goodView.setBackgroundColor(Color.parseColor("#ffe5e5e5"))
        binding.newText.setTextColor(Color.parseColor("#ff999999"))
        binding.newView.setBackgroundColor(Color.parseColor("#ffe5e5e5"))
        binding.peopleText.setTextColor(Color.parseColor("#ff999999"))
        binding.peopleView.setBackgroundColor(Color.parseColor("#ffe5e5e5"))
    }

    override fun loadData() {
        mPresenter?.getContestBaseByActivityId(activityId)
        mPresenter?.getContListByType(1, activityId, type, "")

    }

    /**
     * One callback serves both refresh and load-more. pageNum decides which spinner to stop and
     * whether the old rows are kept. For example, with 10 rows loaded, a load-more that has raised
     * pageNum to 2 adds 10 more rows, giving 20.
     */
    override fun initData(data: ContestBaseForMoveData) {
        if (pageNum == 1) binding.rvRefresh.finishRefresh(true)
        else binding.rvRefresh.finishLoadMore(true)
        if (pageNum == 1) rankList.clear()
        data.rows?.let { rankList.addAll(it) }
        mAdapter.setList(rankList)
    }

    override fun addData(data: ContestBaseForMoveData) {

    }

    override fun topData(data: ContestBaseEntity) {
        binding.topBg.loadImage(data.headCoverImg)
        desc = data.description
        headCoverImg = data.headCoverImg
        // showType is checked by substring. A value such as "1,3" makes the new and good tabs
        // visible, and the people tab keeps its layout visibility.
        if (data.showType?.contains("1") == true) {
            binding.newText.visibility = View.VISIBLE
            binding.newView.visibility = View.VISIBLE
        }
        if (data.showType?.contains("2") == true) {
            binding.peopleText.visibility = View.VISIBLE
            binding.peopleView.visibility = View.VISIBLE
        }
        if (data.showType?.contains("3") == true) {
            binding.goodText.visibility = View.VISIBLE
            binding.goodView.visibility = View.VISIBLE
        }
    }

    /**
     * A refresh always drops the search keyword and reloads page 1 of the current tab. If type is
     * not 1, 2 or 3, no request is sent.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageNum = 1
        searchMode = false
        if (type == 1) mPresenter?.getContListByType(1, activityId, 1, "")
        else if (type == 2) mPresenter?.getContListByType(1, activityId, 2, "")
        else if (type == 3) mPresenter?.getContListByType(1, activityId, 3, "")
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // When searchMode is on, the keyword is read again from the search box. If the user has
        // edited the text since searching, the next page uses the new text.
        if (searchMode) {
            val view = this.currentFocus
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as
                    InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0) //强制隐藏键盘
            mPresenter?.getContListByType(
                ++pageNum,
                activityId,
                type,
                binding.etSearch.text.toString()
            )
        } else {
            // The pre-increment raises pageNum before the request is sent. For example, after page
            // 1 the request asks for page 2 and pageNum is already 2, so initData appends the
            // response.
            if (type == 1) mPresenter?.getContListByType(++pageNum, activityId, 1, "")
            else if (type == 2) mPresenter?.getContListByType(++pageNum, activityId, 2, "")
            else if (type == 3) mPresenter?.getContListByType(++pageNum, activityId, 3, "")
        }
    }

}
