/*
 * Loads shops page by page for a class id or search name and passes each page to the view with the
 * isLoadMore flag unchanged. A single page counter ties successive calls together: a fresh load
 * resets it, each call pre-increments it, and a failure steps it back.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OneShopEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import java.util.ArrayList

class OneNewsOneShopCategoryPresenter : BasePresenter<OneNewsOneShopCategoryView>() {
    /**
     * Last page requested. For example, a fresh load asks for page 1 and a load-more then asks for
     * page 2; if that fails, page returns to 1, so the next load-more asks for 2 again.
     */
    private var page = 1
    fun getShopByClassId(
        classId: Int?=null,
        searchName: String?=null,
        isLoadMore: Boolean = false
    ) {
        // page is pre-incremented below, so a fresh load requests page 1
        if(!isLoadMore) {
           page = 0
        }
        apiService.getShopByClassId(classId?:null,searchName?:null,++page)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(
                object : ApiCallBack<java.util.ArrayList<OneShopEntity>>(){
                    override fun onSuccess(data: java.util.ArrayList<OneShopEntity>) {
                        mView?.getShopList(isLoadMore,data)
                    }
                    // Errors go to the view; page is stepped back so the next
                    // load-more requests the failed page again.
                    override fun onError(e: ApiException?) {
                        page--
                        showError(e)
                    }

                    override fun finished(success: Boolean) {

                    }
                }
            )
    }
}
