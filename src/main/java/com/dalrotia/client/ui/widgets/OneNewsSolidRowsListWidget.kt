/*
 * Renders a section of info-stream items as a vertical list of child widgets with divider views
 * between them. It can grow the list a page at a time from the server and collapse it back. The
 * section's `basedata.cmsPlateFixedinfoFlowList` is the shared state: `showData` draws from it,
 * loading more appends to it, and collapsing trims it. `page` tracks the last page fetched. `init`
 * renders the first `sectionReQuantity` items and sets `page` to 1, so the first "more" click
 * requests page 2. Topic sections ("T19") hide both list buttons, and their header link opens a
 * different screen.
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
import com.dalrotia.client.databinding.LayoutOneNewsSolidRowsListWidgetBinding
import com.dalrotia.client.ext.showMore
import com.dalrotia.client.ext.showTopicTitle
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.InfoStreamCoverType
import com.dalrotia.client.ui.UiWidgetFactory
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.RongYunUtils
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

class OneNewsSolidRowsListWidget(context: Context, basedata: BaseWidgetData) : BaseWidget<LayoutOneNewsSolidRowsListWidgetBinding>(context, basedata) {
    /**
     * Keeps the constructor argument so click handlers and later network callbacks read and change
     * the same section object.
     */
    private var basedata: BaseWidgetData
    /**
     * Created on first use and again after disposal, in `addDisposable`.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    private val TYPE_ENTER_PAGE = 1//进入页面
    private val TYPE_SHOW_MORE = 2//点击展示更多
    private val TYPE_SHOW_LESS = 3//点击收起列表

    /**
     * Stays 0 while `init` runs, then becomes 1 at its end, which counts the initially shown items
     * as page 1.
     */
    private var page = 0

    companion object {
        const val ROW_LIST_DATA = "ROW_LIST_DATA"
    }

    init {
        this.basedata = basedata
        binding.tvTitle.text = this.basedata.sectionName
        binding.tvTitle.showTopicTitle(this.basedata.sectionIsName)
        binding.line.showTopicTitle(this.basedata.sectionIsName)
        binding.tvMore.showMore(this.basedata.isMore)
        binding.tvMore.setOnClickListener {
            if (basedata.sectionIconType == "T19") {
                ARouter.getInstance().build("/MODULE_NEWS/TopicMoreActivity")
                        .withString("title", basedata.sectionName)
                        .withInt("radian", basedata.radian ?: 0)
                        .withInt("sectionId", basedata.sectionId ?: 0)
                        .navigation()
            } else {
                ARouter.getInstance().build("/MODULE_NEWS/SolidRowsInfoStreamActivity")
                        .withString("title", basedata.sectionName)
                        .withInt("sectionId", basedata.sectionId ?: 0)
                        .withSerializable("data", basedata.cmsPlateFixedinfoFlowList)
                        .navigation()
            }
        }

        // The header row stays visible if either the "more" link or the section title is switched
        // on with "Y"; only when both are off is it removed.
        if (!TextUtils.equals("Y", this.basedata.isMore) && !TextUtils.equals(this.basedata.sectionIsName, "Y")) {
            binding.ctlHeader.visibility = View.GONE
        }

        val appThemeEntity = AppInfoUtils.appTheme
        if (appThemeEntity != null) {
            if (!TextUtils.isEmpty(appThemeEntity.themeColor)) {
                // `parseColor` throws on a malformed color string; only a non-empty value reaches
                // it.
                binding.line.background = ColorDrawable(Color.parseColor(appThemeEntity.themeColor))
            }
        }

        showData(TYPE_ENTER_PAGE)

        binding.listMore.setOnClickListener {
            // The `success` lambda passed here is empty; the list is updated inside the request's
            // own callback instead.
            pageSubjectContentList(basedata.sectionId, isLoadMore = true) {
            }
        }

        binding.listLess.setOnClickListener {
            // Reset together with the trim in `showData(TYPE_SHOW_LESS)`, so the next load-more
            // asks for page 2 again.
            page = 1
            showData(TYPE_SHOW_LESS)
            binding.listLess.visibility = View.GONE
            binding.listMore.visibility = View.VISIBLE
        }

        if (this.basedata.sectionIconType == "T19") {//话题，没有加载更多
            binding.listMore.visibility = View.GONE
            binding.listLess.visibility = View.GONE
        }

        page = 1
    }

    /**
     * Set by the host so a video item's player events, together with the widget that raised them,
     * reach the outer screen.
     */
    var block: ((videoPlayer: VideoPlayer, widget: NewsNormalTitleVideoWidget) -> Unit)? = null
    /**
     * Rebuilds every child view from scratch. When the stored list is null, nothing changes and
     * the old views stay. A null `sectionReQuantity` counts as 0. For example, with 10 items and
     * `sectionReQuantity` 4, entering the page or collapsing shows items 0–3, while TYPE_SHOW_MORE
     * shows all 10.
     */
    fun showData(showType: Int) {
        val totalSize = basedata.cmsPlateFixedinfoFlowList?.size ?: 0
        val showList = ArrayList<BaseWidgetData>()
        val flowList = basedata.cmsPlateFixedinfoFlowList
        if (flowList != null) {
            binding.llTopOne.removeAllViews()
            if (showType == TYPE_ENTER_PAGE) {
                if (totalSize <= basedata.sectionReQuantity ?: 0) {
                    showList.addAll(basedata.cmsPlateFixedinfoFlowList!!)
                } else {
                    showList.addAll(basedata.cmsPlateFixedinfoFlowList!!.subList(0, basedata.sectionReQuantity
                            ?: 0))
                }
            } else if (showType == TYPE_SHOW_MORE) {
                showList.addAll(basedata.cmsPlateFixedinfoFlowList ?: ArrayList())
            } else if (showType == TYPE_SHOW_LESS) {
                if (totalSize <= basedata.sectionReQuantity ?: 0) {
                    showList.addAll(basedata.cmsPlateFixedinfoFlowList!!)
                } else {
                    showList.addAll(basedata.cmsPlateFixedinfoFlowList!!.subList(0, basedata.sectionReQuantity
                            ?: 0))
                }
                // Collapsing trims the stored list back to the first page (pageSize items), so the
                // next load-more appends page 2 to it.
                basedata.cmsPlateFixedinfoFlowList = ArrayList(flowList.take(basedata.pageSize ?: 3))
            }

            showList.forEachIndexed { index, data ->
                if (data.dataObjId != null && data.dataObjId == DataObjectId.TYPE_PIC_SET.value && data.coverType == null) {
                    //图组 coverType 为空默认设置 大图
                    data.coverType = InfoStreamCoverType.TYPE_LARGE_IMAGE.value
                }
                // Items the factory cannot map to a widget return null. They are skipped, with no
                // view and no divider.
                var widget = UiWidgetFactory.getUiWidget(context, data, null)
                if (widget != null) {
                    if (widget is NewsNormalTitleVideoWidget) {
                        widget.block = { it ->
                            block?.invoke(it, widget)
                        }
                    }
                    binding.llTopOne.addView((widget as View))
                    // Separators are placed by index against the shown list size, so the last
                    // shown item gets no divider after it.
                    if (index != showList.size - 1) {
                        binding.llTopOne.addView(View(context).apply {
                            background = ColorDrawable(Color.parseColor("#d8d8d8"))
                        })
                    }
                }
            }
        }
    }


    /**
     * If the network check fails, the subscription is not added to the composite and a toast is
     * shown. The request itself is not disposed here.
     */
    protected fun addDisposable(disposable: Disposable) {
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }
        if (NetworkUtils.isAvailable()) {
            mCompositeDisposable!!.add(disposable)
        } else {
            ToastUtils.showShort("网络貌似有些问题，刷新重试")
        }
    }

    override fun setData(data: WidgetData) {
    }

    override fun needDividingLine(): Boolean {
        return false
    }

    /**
     * 获取栏目内容列表
     *
     * @param tabId      栏目id
     * @param isLoadMore 是否加载下一页
     * @param success    回调
     */
    fun pageSubjectContentList(tabId: Int?, isLoadMore: Boolean = false, success: (dataList: ArrayList<BaseWidgetData>) -> Unit) {
        if (isLoadMore) {
            // Page is advanced before the request and is rolled back when the request fails.
            page++
        } else {
            page = 1
        }

        // A null `pageSize` falls back to 3, the same default used for the end-of-list check and
        // the collapse trim.
        RongYunUtils.getApiService().pageSubjectContentList(tabId, page, basedata.pageSize ?: 3)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ArrayList<BaseWidgetData>>() {

                    override fun onSuccess(data: ArrayList<BaseWidgetData>) {
                        val showCount = basedata.pageSize ?: 3
                        data.forEach {
                            //设置角度
                            it.radian = basedata.radian
                        }
                        // If the stored list is null, the new items are dropped and `showData`
                        // draws nothing new.
                        basedata.cmsPlateFixedinfoFlowList?.addAll(data)
                        showData(TYPE_SHOW_MORE)
                        // A short page is taken as the last one. For example, with `pageSize` 3
                        // and 2 items returned, "more" is hidden and "collapse" is offered. A full
                        // page of 3 keeps "more" visible.
                        if (data.size < showCount) {
                            binding.listLess.visibility = View.VISIBLE
                            binding.listMore.visibility = View.GONE
                        }
                    }

                    override fun onError(exception: ApiException) {
                        if (isLoadMore) {
                            page--
                        }
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }
}
