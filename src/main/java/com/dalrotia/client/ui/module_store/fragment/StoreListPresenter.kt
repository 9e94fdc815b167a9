/*
 * Fetches store lists page by page for StoreListView, with one method per query kind, all sharing
 * one page counter. Each method resets the counter on a fresh load, raises it before the request
 * and registers the subscription with addDisposable. On success it calls showContent and passes
 * the reply to the view with the same isLoadMore flag. StoreListFragment picks one query kind per
 * page type, so the counter stays tied to one list.
 */
package com.dalrotia.client.ui.module_store.fragment

import com.brineno.guanhuaiclient.entity.NewStorePageEntity
import com.brineno.guanhuaiclient.entity.StorePageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class StoreListPresenter : BasePresenter<StoreListView>() {
    /**
     * This is the last page number requested. After a reset it is 0, so the next request asks for
     * page 1.
     */
    private var page: Int = 0

    fun getListByDiscount(storeToken: String, isLoadMore: Boolean = false){
        // A fresh load sets 0, and ++page then sends 1. A load-more after page 2 sends 3.
        if (!isLoadMore){
            page = 0
        }

        // The page number advances before the reply comes back, and steps back if a load-more
        // fails so the next try asks for the same page.
        apiService.getListByDiscount(storeToken,++page)
            .doOnSubscribe{ disposable ->
                addDisposable(disposable)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePageEntity>(){
                override fun onError(e: ApiException) {
                    // Only a load-more steps back. A failed first page leaves page at 1, which the
                    // next fresh load resets anyway.
                    if (isLoadMore) page--
                    showError(e)
                }

                override fun onSuccess(data: StorePageEntity) {
                    showContent()

                    // If mView is null when the reply arrives, the page is dropped even though
                    // page has already advanced.
                    mView?.getStoreDataSuccess(isLoadMore, data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    fun getListByTime(storeToken: String, isLoadMore: Boolean = false){
        if (!isLoadMore){
            page = 0
        }

        // Paging and error handling are the same as in getListByDiscount; only the endpoint
        // differs.
        apiService.getListByTime(storeToken,++page)
            .doOnSubscribe{ disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePageEntity>(){
                override fun onError(e: ApiException) {
                    if (isLoadMore) page--
                    showError(e)
                }

                override fun onSuccess(data: StorePageEntity) {
                    showContent()

                    mView?.getStoreDataSuccess(isLoadMore, data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    fun getListByClassId(storeToken: String, classId: String, type: String, isLoadMore: Boolean = false){
        if (!isLoadMore){
            page = 0
        }

        // classId and type are passed through unchanged, and StoreListFragment always sends type
        // "1".
        apiService.getListByClassId(storeToken,classId,type,++page)
            .doOnSubscribe{ disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StorePageEntity>(){
                override fun onError(e: ApiException) {
                    if (isLoadMore) page--
                    showError(e)
                }

                override fun onSuccess(data: StorePageEntity) {
                    showContent()

                    mView?.getStoreDataSuccess(isLoadMore, data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    fun getListByClassIdNew(storeToken: String, classId: String, type: String, isLoadMore: Boolean = false){
        if (!isLoadMore){
            page = 0
        }

        // The flow is the same, but the reply is a NewStorePageEntity and goes to the view's other
        // getStoreDataSuccess overload.
        apiService.getListByClassIdNew(storeToken,classId,type,++page)
            .doOnSubscribe{ disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<NewStorePageEntity>(){
                override fun onError(e: ApiException) {
                    if (isLoadMore) page--
                    showError(e)
                }

                override fun onSuccess(data: NewStorePageEntity) {
                    showContent()

                    mView?.getStoreDataSuccess(isLoadMore, data)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
