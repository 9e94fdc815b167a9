/*
 * Presenter for the main news tab that fetches weather data and passes it to a callback from the
 * caller. The request's disposable is registered with the presenter as the subscription starts, so
 * the base presenter can dispose it later. On success the view switches to content before the
 * callback runs, and on failure the view shows the error.
 */
package com.dalrotia.client.ui.modules_news.fragment

import com.brineno.guanhuaiclient.entity.WeatherEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class OneNewsTabMainPresenter : BasePresenter<OneNewsTabMainView>(){

    /**
     * The callback defaults to a no-op. Called with no argument, the method only updates the view
     * state.
     */
    fun getWeatherInfo(data: (weather: WeatherEntity) -> Unit = {}) {
        apiService.getWeatherInfo()
            .doOnSubscribe { disposable->addDisposable(disposable)}
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WeatherEntity>() {
                override fun onSuccess(weather: WeatherEntity) {
                    showContent()
                    data(weather)
                }

                override fun onError(e: ApiException) {
                    showError(e)
                }

                override fun finished(isSuccess: Boolean) {
                }
            })


    }


}
