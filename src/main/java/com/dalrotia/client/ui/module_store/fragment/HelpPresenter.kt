/*
 * Fetches help articles page by page and turns each record into BaseWidgetData for HelpView. The
 * page counter is shared across calls. A call that is not a load-more resets it to 0, and each
 * request pre-increments it, so a refresh asks for page 1 and each load-more asks for the next
 * page.
 */
package com.dalrotia.client.ui.module_store.fragment

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.StoreNewsPageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import org.json.JSONObject

class HelpPresenter : BasePresenter<HelpView>() {


    private var page =  0
    /**
     *获取新闻资讯列表
     * @param isLoadMore
    * @param storeToken
     */
    fun getNewsList(storeToken: String, isLoadMore: Boolean = false) {
        if (isLoadMore.not()) {
            page = 0
        }

       // The subscription is passed to addDisposable as soon as the request subscribes.
       apiService.getNewsList(storeToken, ++page)
       .doOnSubscribe { addDisposable(it) }
       .compose(RxScheduler.sync())
       .subscribe(object : ApiCallBack<StoreNewsPageEntity>() {
       override fun onError(e: ApiException) {
           if (isLoadMore) {
               // A failed load-more steps back, so the same page is asked for again. For example,
               // if page 3 fails, page returns to 2 and the next load-more asks for 3.
               page--
           }
           showError(e)
       }

       override fun finished(isSuccess: Boolean) {

       }

       override fun onSuccess(result: StoreNewsPageEntity) {
           showContent()
           val list = arrayListOf<BaseWidgetData>()

           // A null page or null records gives an empty list, which the view treats as no data.
           for (item in result.page?.records?: arrayListOf()) {
               list.add(
                   BaseWidgetData(imageUrl = item.pictureUrl, pushTime = item.creationTime).apply {
                       storeId = item.id
                       coverType = "4"
                       //显示标题
                       title = item.title
                       //样式ID
                       dataObjId = 1
                       //圆角
                       radian = 10

                       //跳转类型
                       contentAttr = JSONObject().apply {
                           put("frontType", "1")
                       }.toString()
                   }
               )
           }


           mView?.getStoreDataSuccess(isLoadMore, list)
       }
       })
    }






}
