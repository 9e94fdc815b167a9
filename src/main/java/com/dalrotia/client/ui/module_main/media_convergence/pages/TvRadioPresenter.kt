/*
 * Runs four TV and radio requests against the API service and passes their results to the attached
 * TvAndRadioView. Each request registers its subscription through addDisposable in doOnSubscribe,
 * applies RxScheduler.sync() and handles the outcome in an ApiCallBack. The two channel-and-date
 * queries report errors with a toast. The two listing queries report errors with showError and
 * call showContent before delivering data. Results are delivered through mView?., so they are
 * dropped when no view is attached.
 */
package com.dalrotia.client.ui.module_main.media_convergence.pages

import com.brineno.guanhuaiclient.entity.DayChannel
import com.brineno.guanhuaiclient.entity.TvAndRadioEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class TvRadioPresenter :BasePresenter<TvAndRadioView>() {

    /**
     * Fetches a TV channel's schedule for one date and delivers a single DayChannel through
     * queryTvChannelInfoSuccess.
     */
    fun getTvByChannelAndDate(channelId:String,date:String){
        getApiService().getTvByChannelAndDate(channelId,date)
            .doOnSubscribe{
                // The subscription is registered as soon as it starts, before any result or error
                // arrives.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DayChannel>() {

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: DayChannel) {
                    mView?.queryTvChannelInfoSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }
    /**
     * Unlike the TV query, the radio query yields a list and reports it through
     * queryChannelInfoSuccess.
     */
    fun getRadioByChannelAndDate(channelId:String,date:String){
        getApiService().getRadioByChannelAndDate(channelId,date)
            .doOnSubscribe{
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<TvAndRadioEntity>>() {

                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: ArrayList<TvAndRadioEntity>) {
                    mView?.queryChannelInfoSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {


                }
            })
    }

    fun getTvInfo(){
        getApiService().getTvInfo()
            .doOnSubscribe{
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<TvAndRadioEntity>>() {

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<TvAndRadioEntity>) {
                    // showContent runs before getMediaInfoSuccess, so the content state is set
                    // before the list is handed over.
                    mView?.showContent()
                    mView?.getMediaInfoSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {


                }
            })
    }


    /**
     * The radio listing uses the same getMediaInfoSuccess callback as getTvInfo, so that callback
     * alone does not tell the view which request the list came from.
     */
    fun getRadioInfo(){
        getApiService().getRadioInfo()
            .doOnSubscribe{
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<TvAndRadioEntity>>() {

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun onSuccess(data: ArrayList<TvAndRadioEntity>) {
                    mView?.showContent()
                    mView?.getMediaInfoSuccess(data)
                }

                override fun finished(isSuccess: Boolean) {

                }
            })
    }



}
