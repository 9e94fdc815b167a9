/*
 * Fetches the banner list and the apply status through apiService, one Rx chain per request. Each
 * chain registers its subscription with addDisposable when the subscription starts, goes through
 * RxScheduler.sync(), and reports through an ApiCallBack. Results go to the attached MainView, and
 * are skipped when mView is null. Errors are passed to toast. Both finished hooks are empty.
 */
package com.dalrotia.client.ui.module_main.huainanhao

import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.HunaihRegisterInfoBean
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MainPresenter : BasePresenter<MainView>() {

    //获取槐南号广告-banner
    fun getHuainhAccoutBanner() {
        // The disposable is registered as soon as the subscription starts, before any result or
        // error arrives.
        apiService.getHuainhAccoutBanner().doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AccoutBanner>>() {
                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: ArrayList<AccoutBanner>) {
                    mView?.getListSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

    fun getcmsHuainhAccoutIsApply() {
        apiService.getcmsHuainhAccoutIsApply()
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<HunaihRegisterInfoBean>() {
                override fun onSuccess(data: HunaihRegisterInfoBean) {
                    // MainView allows a null argument here, but this callback only ever forwards
                    // non-null data.
                    mView?.updateApplyEnter(data)
                }

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }

}
