package com.dalrotia.client.ui.module_mine

import com.brineno.guanhuaiclient.entity.ScoreRecordEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiService

/**
 * Presenter for score records, reporting results to the view on success; on error it toasts and
 * tells the view.
 */
class OneNewsScoreDetailPresenter: BasePresenter<OneNewsScoreDetailView>(){

    /**
     * 获取积分记录列表
     */
    fun userIntegralRecordList(pageNum: Int = 1){
        getApiService().userIntegralRecordList(pageNum)
            .doOnSubscribe {
                // Registered so the base presenter can dispose the request along with the
                // presenter.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<ScoreRecordEntity>>(){
                override fun onSuccess(data: ArrayList<ScoreRecordEntity>) {
                    mView?.getScoreDetailList(data)
                }

                override fun onError(e: ApiException?) {
                    // Errors are toasted, and the view is told so that it ends its indicator.
                    toast(e)
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
}
