/*
 * Builds a section widget with a header and a vertical timeline of the items in the section data's
 * cmsPlateFixedinfoFlowList. On construction it fills the header, then draws the first
 * sectionReQuantity items through showData. The load-more button calls pageSubjectContentList,
 * which fetches the next page, appends it to the stored list and redraws every item. A page
 * shorter than pageSize swaps load-more for show-less. Show-less redraws the short list, trims the
 * stored list and sets the page counter back to 1.
 */
package com.dalrotia.client.ui.widgets

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.android.iplayer.widget.VideoPlayer
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.WidgetData
import com.dalrotia.client.databinding.LayoutOneNewsTimeLineListWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.RongYunUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.io.Serializable

class OneNewsTimeLineListWidget(context: Context, basedata: BaseWidgetData) :
    BaseWidget<LayoutOneNewsTimeLineListWidgetBinding>(context, basedata) {
    /**
     * Created lazily in addDisposable and replaced once disposed; it holds the subscriptions of
     * the page requests.
     */
    private var mCompositeDisposable: CompositeDisposable? = null
    private var basedata: BaseWidgetData = basedata
    private val TYPE_ENTER_PAGE = 1
    private val TYPE_SHOW_MORE = 2
    private val TYPE_SHOW_LESS = 3
    /**
     * Number of the last requested page: 0 during construction, 1 once init ends, raised by each
     * load-more and lowered again when that request fails.
     */
    private var page = 0
    
    override fun setData(data: WidgetData) {

    }

    init {
        binding.tvTitle.text = this.basedata.sectionName
        binding.tvTitle.showTopicTitle(this.basedata.sectionIsName)
        binding.line.showTopicTitle(this.basedata.sectionIsName)
        binding.tvMore.showMore(this.basedata.isMore)
        binding.tvMore.setOnClickListener {
            ARouter.getInstance().build("/MODULE_NEWS/SolidRowsInfoStreamActivity")
                .withString("title", basedata?.sectionName)
                .withInt("sectionId", basedata?.sectionId ?: 0)
                .withSerializable("data", basedata?.cmsPlateFixedinfoFlowList as Serializable?)
                .navigation()
        }

        // The header is hidden only when neither isMore nor sectionIsName equals "Y"; either flag
        // alone keeps it visible.
        if (!TextUtils.equals("Y", this.basedata.isMore) && !TextUtils.equals(
                this.basedata.sectionIsName, "Y"
            )
        ) {
            binding.ctlHeader.visibility = View.GONE
        }

        // The divider line takes the theme colour only when a theme exists and its colour string
        // is non-empty.
        val appTheme = AppInfoUtils.getAppTheme()
        if (appTheme != null) {
            if (!appTheme.themeColor.isNullOrEmpty()) {
                binding.line.background = ColorDrawable(Color.parseColor(appTheme.themeColor))
            }
        }

        // The list is drawn before page is set to 1, so the first load-more raises page to 2 and
        // requests page 2.
        showData(TYPE_ENTER_PAGE)
        binding.listMore.setOnClickListener {
            // A null pageSize counts as 3, the same default that show-less uses when it trims the
            // stored list.
            pageSubjectContentList(basedata.sectionId, basedata.pageSize ?: 3, true)
        }
        binding.listLess.setOnClickListener {
            showData(TYPE_SHOW_LESS)
            // Setting page back to 1 and restoring the load-more button lets paging start again
            // from page 2.
            page = 1
            binding.listLess.visibility = View.GONE
            binding.listMore.visibility = View.VISIBLE
        }
        page = 1

    }

    /**
     * Rebuilds llTopOne from scratch for the given mode: enter-page and show-less cap the list at
     * sectionReQuantity items, and show-more takes the whole stored list. For example, 5 stored
     * items with sectionReQuantity 3 show the first 3. A null sectionReQuantity counts as 0, so a
     * non-empty list then shows nothing. A null stored list leaves the current views untouched.
     */
    fun showData(showType: Int) {
        val list: ArrayList<BaseWidgetData> = ArrayList<BaseWidgetData>()
        val size = basedata?.cmsPlateFixedinfoFlowList?.size ?: 0
        basedata?.cmsPlateFixedinfoFlowList?.let { cmsPlateFixedinfoFlowList ->
            binding.llTopOne.removeAllViews()
            if (showType == TYPE_ENTER_PAGE) {
                if (size <= (basedata.sectionReQuantity ?: 0)) {
                    list.addAll(cmsPlateFixedinfoFlowList)
                } else {
                    list.addAll(cmsPlateFixedinfoFlowList.subList(0, basedata.sectionReQuantity ?: 0))
                }
            } else if (showType == TYPE_SHOW_MORE) {
                list.addAll(basedata.cmsPlateFixedinfoFlowList ?: ArrayList<BaseWidgetData>())
            } else if (showType == TYPE_SHOW_LESS) {
                if (size <= (basedata.sectionReQuantity ?: 0)) {
                    list.addAll(cmsPlateFixedinfoFlowList)
                } else {
                    list.addAll(cmsPlateFixedinfoFlowList.subList(0, basedata.sectionReQuantity ?: 0))
                }
                // Collapsing also trims the stored list back to the first page (pageSize items),
                // so pages fetched earlier are dropped and the next load-more appends page 2 to
                // the trimmed list.
                basedata?.cmsPlateFixedinfoFlowList = ArrayList(cmsPlateFixedinfoFlowList.take(basedata.pageSize ?: 3))
            }
            val lastIndex = list.size
            for ((index, it) in list.withIndex()) {
                // 1 marks the first item, 2 the last one
                var type = 0
                if (index == 0) {
                    type = 1
                }
                // For a single item this second check overrides the first, so its type ends as 2.
                if (index == lastIndex - 1) {
                    type = 2
                }
                val itemTimeLineWidget = ItemTimeLineWidget(context, it, type)
                binding.llTopOne.addView(itemTimeLineWidget)
                // The divider test uses the shown list size, so no divider follows the last shown item.
                if (index != lastIndex - 1) {
                    binding.llTopOne.addView(View(context).apply {
                        background = ColorDrawable(Color.parseColor("#d8d8d8"))
                    })
                }
            }
        }
    }

    /**
     * 分页查询资讯列表
     */
    fun pageSubjectContentList(tabId: Int?, pageSize: Int, isLoadMore: Boolean = false) {
        // A call without isLoadMore starts again at page 1.
        if (isLoadMore) {
            page++
        }else{
            page = 1;
        }
        // doOnSubscribe registers each request's subscription in mCompositeDisposable as soon as
        // it is subscribed.
        RongYunUtils.getApiService().pageSubjectContentList(tabId, page, pageSize)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {
                override fun onSuccess(pageData: ArrayList<BaseWidgetData>) {
                    // The page is appended to the stored list itself, so later show-less and
                    // show-more calls see it. If the stored list is null the page is dropped, and
                    // showData draws nothing new.
                    basedata?.cmsPlateFixedinfoFlowList?.addAll(pageData)
                    showData(TYPE_SHOW_MORE)
                    // A page shorter than the requested size is treated as the last one. For
                    // example, with pageSize 3, a reply of 2 items hides load-more and shows
                    // show-less.
                    if (pageData.size < pageSize) {
                        binding.listLess.visibility = View.VISIBLE
                        binding.listMore.visibility = View.GONE
                    }
                }

                override fun onError(exception: ApiException?) {
                    // Undoing the increment leaves page on the last loaded page, so a retry asks
                    // for the same page again.
                    if (isLoadMore) {
                        page--
                    }
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * A missing or disposed composite is replaced with a new one, so later subscriptions are still
     * tracked.
     */
    protected fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        // With no network a toast is shown; the request itself still goes ahead.
        if (!NetworkUtils.isAvailable()) {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
        }
        mCompositeDisposable!!.add(disposable!!)

    }

    override fun needDividingLine(): Boolean {
        return false
    }

    companion object {
        const val ROW_LIST_DATA = "ROW_LIST_DATA"
    }

    public var block: ((VideoPlayer, NewsNormalTitleVideoWidget) -> Unit)? = null;
}
