/*
 * Fetches the use-coins log from apiService one page at a time and sends refund requests for
 * single records, reporting back through OneNewsOneShopUserPayRecordView. Both calls run through
 * RxScheduler.sync(), hand their subscription to addDisposable, and on error call showError plus a
 * fixed toast. The page field is the only state, and successive getUseCoinsLog calls share it.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.AddCartStateEntity
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

import java.util.ArrayList

class OneNewsOneShopUserPayRecordPresenter : BasePresenter<OneNewsOneShopUserPayRecordView>(){
    /**
     * Last page number requested; 0 means nothing is loaded yet, so the first request asks for
     * page 1.
     */
    private var page = 0

    fun getUseCoinsLog(isLoadMore: Boolean = false) {
        // A fresh load restarts the count, so the increment below gives page 1; a load-more keeps
        // counting, e.g. 2 becomes 3.
        if (!isLoadMore) {
            page = 0
        }
        // Pre-increment, so the page number moves forward before the request goes out. A failed
        // request moves it back, so the next load-more asks for that page again.
        val requestedPage = ++page
        apiService.getUseCoinsLog(requestedPage)
            .doOnSubscribe { disposable: Disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<ArrayList<UserPaymentRecordEntity>>() {
                override fun onError(e: ApiException) {
                    // Roll back only if no later call has changed page since; e.g. a refresh that
                    // reset it to 1 while page 3 failed must not be pushed to 0.
                    if (page == requestedPage) {
                        page--
                    }
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(data: ArrayList<UserPaymentRecordEntity>) {
                    showContent()
                    mView?.getUseCoinsLogSuccess(isLoadMore, data)

                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })
    }

    /**
     * Hands the returned state entity to data, which does nothing by default; on error data is not
     * called.
     */
    fun applyRefundUseCoinsLog(id: Int, data: (AddCartStateEntity) -> Unit = {}) {
        apiService.applyRefundUseCoinsLog(id)
            .doOnSubscribe { disposable: Disposable ->
                addDisposable(
                    disposable
                )
            }
            .compose(RxScheduler.sync())
            .subscribe(object :
                ApiCallBack<AddCartStateEntity>() {
                override fun onError(e: ApiException) {
                    showError(e)
                    toastMsg("网络异常，请稍后重试")
                }

                override fun onSuccess(entity: AddCartStateEntity) {
                    showContent()
                    data(entity)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad()
                }
            })

    }

}
