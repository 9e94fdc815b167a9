/*
 * Loads a subject's detail by id and turns its tab list into widget data for the list screen.
 * getSubjectDetail subscribes to the API call and registers the subscription for disposal. On
 * success it first passes the converted tabs to the transformer callback, then shows content, then
 * hands the raw entity to success. On error it shows a toast and the error state.
 */
package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.OneNewsCategoryEntity
import com.brineno.guanhuaiclient.entity.OneNewsSubjectDetailTabList
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class NewsTopicTimeLineDetailsPresenter : BasePresenter<NewsTopicSingleColumnDetailsView>() {
    //当前的页码
    private var page = 1
    private var articlePage = 1


    /**
     * 获取主题下的文章列表 通过分类
     * @param subjectId String?
     * @param success Function1<OneNewsCategoryEntity, Unit>
     */
    fun getSubjectDetail(
        subjectId: String?,
        success: (OneNewsCategoryEntity) -> Unit,
        transformer: (ArrayList<BaseWidgetData>) -> Unit
    ) {
        this.getApiService().findSubjectDetailById(subjectId)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<OneNewsCategoryEntity>() {
                override fun onSuccess(data: OneNewsCategoryEntity) {
                    // Without a tab list the transformer is never called, but content is still
                    // shown and success still fires.
                    data.subjectDetailTabList?.let {
                        // A missing radian defaults to 0 and a missing pageSize to 3.
                        val radian = data.radian ?: 0
                        localTransformer(
                            radian,
                            data.pageSize ?: 3,
                            it,
                            transformer
                        )
                    }
                    showContent()
                    success.invoke(data)
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    private fun localTransformer(
        radian: Int,
        pageSize: Int,
        data: ArrayList<OneNewsSubjectDetailTabList>,
        transformer: (ArrayList<BaseWidgetData>) -> Unit
    ) {
        // Each tab maps to one widget entry, in the same order. Its articles are stamped in place
        // with the radian and display time before the entry is built.
        val list = data.map {
            it.subjectDetailContentList?.forEach {
                //为当前的文章添加页面的模式，是圆角还是直角
                it.radian = radian//圆角
                it.displayTimeForString = it.displayTime
            }
            BaseWidgetData(
                widget = when (it.showStyleType) {
                    // Style type 1 picks T21, while 0, null or any other value falls back to T20;
                    // for example, 2 gives T20.
                    0, null -> "T20"
                    1 -> "T21"
                    else -> "T20"
                },
                subjectTabId = it.tabId ?: 0,
                showTitle = "Y",
                subjectTabName = it.tabName,
                type = "S7",
                showNum = 3,
                subjectDetailContentList = it.subjectDetailContentList,
                pageSize = pageSize,
                radian = radian
            )
        }
        //对当前的数据进行处理
        transformer.invoke(ArrayList(list))
    }
}
