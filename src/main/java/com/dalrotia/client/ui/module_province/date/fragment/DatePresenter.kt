/*
 * Requests pages of store news for a token and turns each record into a BaseWidgetData with fixed
 * display settings. The result goes to the view through getStoreDataSuccess. One page counter is
 * shared across calls. A fresh load resets it, each request advances it, and a failed load-more
 * steps it back. Each subscription is passed to addDisposable when it starts.
 */
package com.dalrotia.client.ui.module_province.date.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreNewsPageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import java.util.ArrayList
import org.json.JSONObject

class DatePresenter : BasePresenter<DateView>() {

    /**
     * This holds the last page requested, and it is 0 before any request, so the first request
     * asks for page 1.
     */
    private var page = 0
    fun getNewsList(storeToken: String,isLoadMore: Boolean = false) {
        // For example, a fresh load requests page 1, and two load-mores request 2 and 3. If page 3
        // fails, the counter drops to 2, so the next load-more asks for 3 again.
        if (!isLoadMore) {
            page = 0
        }
        page++
        apiService.getNewsList(storeToken, page)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreNewsPageEntity>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(exception: ApiException) {
                    // A failed fresh load keeps page at 1, so the next load-more asks for page 2.
                    if (isLoadMore) {
                        page--
                    }
                    showError(exception)
                }

                override fun onSuccess(result: StoreNewsPageEntity) {
                    showContent()
                    val data = ArrayList<BaseWidgetData>()
                    // A null page or records list yields an empty list, and that empty list is
                    // still delivered to the view.
                    result.page?.records?.forEach {
                        data.add(
                            BaseWidgetData(
                                pictureUrl = it.pictureUrl,
                                creationTime = it.creationTime,
                            ).apply {
                                storeId = it.id
                                coverType = "4"
                                title = it.title
                                dataObjId = 1
                                radian = 10
                                // Every record gets the JSON string {"frontType":"1"}.
                                contentAttr = JSONObject().apply {
                                        put("frontType","1")
                                    }.toString()
                            }
                        )
                    }
                    // If no view is attached, the converted list is dropped.
                    mView?.getStoreDataSuccess(isLoadMore,data)
                }
            })
    }
}
