/*
 * Loads pages of the text live stream and tracks which page was last requested. A refresh resets
 * the counter, and a load-more advances it. On a refresh result it posts a GetLiveUrlEvent on the
 * default EventBus for entries that carry a URL. It then hands the list to the view and closes the
 * loading popup when the call finishes.
 */
package com.dalrotia.client.ui.module_live.fragment

import android.util.Log

import com.brineno.guanhuaiclient.entity.GetLiveUrlEvent
import com.brineno.guanhuaiclient.entity.TextLiveDataEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class OneNewsLiveLinePresenter : BasePresenter<OneNewsLiveLineView>() {

    /**
     * Number of the last requested page; refresh sets it to 0 before the increment.
     */
    private var page = 1

    fun getRealTimeStream(isLoadMore:Boolean=false) {
        mView?.showLoading();
        if (!isLoadMore){
            page=0
        }
        // After a refresh this requests page 1; after pages 1 and 2 a load-more requests 3.
        apiService.getRealTimeStream(++page)
        .doOnSubscribe { disposable: Disposable? -> addDisposable(disposable) }
        .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<TextLiveDataEntity>() {
                override fun onError(e: ApiException?) {
                    // Undoes the increment so the next load-more asks for the same page again.
                    page--
                    Log.i("","")
                }

                override fun onSuccess(data: TextLiveDataEntity) {
                    if (!isLoadMore){
                        data.let { it ->
                            it.data?.list?.forEach { it ->
                                it.url?.let {url->
                                    if(url.isNotEmpty()){
                                        EventBus.getDefault().post(GetLiveUrlEvent(it.mediaName?:"",it.url?:""))

                                        // return@forEach ends only this entry's lambda, so an
                                        // event is posted for every entry with a non-empty url,
                                        // not just the first.
                                        return@forEach
                                    }
                                }
                            }
                        }
                    }
                    // A missing list becomes an empty one, which the view treats as no data.
                    mView?.getRealTimeStreamList(isLoadMore, data.data?.list?:ArrayList())
                }

                override fun finished(isSuccess: Boolean) {
                    // Runs for either outcome flag, closing the popup opened by loadData.
                    mView?.dissMissLoad()
                }
            })
    }

}
