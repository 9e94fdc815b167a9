package com.dalrotia.client.ui.modules_news

import com.brineno.guanhuaiclient.entity.MapData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MapPresenter : BasePresenter<MapView>() {
    /**
     * Errors go to showError; the error lambda is called only for a reply with null rows.
     */
    fun getCountyInfo(cityCode: String?, success: (MapData) -> Unit, error: () -> Unit) {
        getApiService().getCountyInfo(cityCode)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<MapData>() {
                override fun onError(ex: ApiException?) {
                    showError(ex)
                }

                override fun onSuccess(entity: MapData) {
                    // A reply with null rows goes to the error callback.
                    if (entity.rows != null) success(entity) else error()
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
