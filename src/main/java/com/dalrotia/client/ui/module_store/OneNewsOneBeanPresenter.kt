package com.dalrotia.client.ui.module_store

import android.util.ArrayMap
import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.brineno.guanhuaiclient.entity.CarouselItem
import com.brineno.guanhuaiclient.entity.StoreBannerList
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.dalrotia.client.BuildConfig
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.RxPanda
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import com.google.gson.JsonObject
import io.reactivex.Observable

/**
 * Store home: signs in to the store with the app user's token, looks up this app's store media id,
 * then loads the top banners, the middle banners and the classes.
 */
class OneNewsOneBeanPresenter : BasePresenter<OneNewsOneBeanView>() {

    fun storeLoginByToken() {
        apiService.storeLoginByToken(ArrayMap<String, Any>().apply { put("token", LoginUtils.getToken() ?: "") })
            .flatMap { info ->
                apiService.getStoreIdByAppId(BuildConfig.APP_ID).map { (info.token ?: "") to (it.mediaapp?.mediaId ?: "") }
            }
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(callback<Pair<String, String>> { (token, mediaId) ->
                mView?.getStoreTokenAndMediaId(token, mediaId)
                // the bean kinds (add shop, scan-to-pay, receipt records read them) are kept with the store token
                load(apiService.getDictSpecies(token)) { AppInfoUtils.setStoreDictVos(it.dictVos) }
                apiService.getStoreBannerList(token, mediaId)?.let { load(it) { list -> mView?.getBannerData(bannerWidget(list)) } }
                load(apiService.middleBannerList(token, mediaId)) { mView?.getMiddleBannerData(it) }
                load(apiService.getStoreClassList(token, mediaId)) { mView?.getStoreClassData(it) }
            })
    }

    private fun <T> load(source: Observable<T>, show: (T) -> Unit) {
        source.doOnSubscribe { addDisposable(it) }.compose(RxScheduler.sync()).subscribe(callback(show))
    }

    private fun <T> callback(show: (T) -> Unit) = object : ApiCallBack<T>() {
        override fun onSuccess(data: T) {
            showContent()
            show(data)
        }

        override fun onError(ex: ApiException?) = showError(ex)
        override fun finished(isSuccess: Boolean) {}
    }

    /** The store's own banners as a plain banner section: type "3" shows stored content, others open linkUrl. */
    private fun bannerWidget(list: StoreBannerList?) = BaseWidgetData(sectionType = "S1", cmsPlateCarouselList = list?.list?.mapTo(ArrayList()) { b ->
        RxPanda.gson.fromJson(JsonObject().apply {
            addProperty("carouselIcon", b.url)
            addProperty("carouselTitle", b.title)
            addProperty("carouselStatus", "Y")
            addProperty("carouselUrlType", if (b.type == "3") "U100" else "U2")
            addProperty("carouselOutUrl", b.linkUrl)
            addProperty("carouselInUrl", b.content)
        }, CarouselItem::class.java)
    })
}
