/*
 * Presenter for the add-shop screen, with two request methods that share one flow. Each sends an
 * apiService call through RxScheduler.sync() and registers its subscription with addDisposable. On
 * success it switches the view to content and passes the result to a lambda the caller supplies;
 * errors go to showError. Image upload works differently: it runs on a plain background thread and
 * reports back through the view's uploadPicSuccess.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.AddStoreEntity
import com.brineno.guanhuaiclient.entity.StoreClassList
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import java.io.File

class OneNewsOneBeanAddShopPresenter : BasePresenter<OneNewsOneBeanAddShopView>() {

    /**
     * The data lambda defaults to empty. A caller that omits it still gets showContent on success
     * but never sees the class list.
     */
    fun getStoreClassList(
        storeToken: String,
        convergenceMediaId: String,
        data: (StoreClassList) -> Unit = {}
    ) {
        apiService.getStoreClassList(storeToken, convergenceMediaId)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreClassList>() {
                override fun onSuccess(t: StoreClassList) {
                    showContent()
                    data(t)
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }

    /**
     * The store entity is sent as given. The resulting StoreStateEntity reaches the caller only
     * through data, and finished does nothing.
     */
    fun addShop(
        storeToken: String,
        mAddStoreEntity: AddStoreEntity,
        data: (StoreStateEntity) -> Unit = {}
    ) {
        apiService.addShop(storeToken, mAddStoreEntity)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<StoreStateEntity>() {
                override fun onSuccess(t: StoreStateEntity) {
                    showContent()
                    data(t)
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }

    /**
     * 图片上传
     * */
    fun upLoadPic(picType: Int, file: File) {
        // Each call starts its own thread, so mView is called off the main thread. Any view work
        // done in uploadPicSuccess has to move to the main thread itself.
        Thread(Runnable {
            val path = OkHttpNet.getInstance().upload("", file)
            // An empty path counts as a failed upload and produces no callback at all. On success,
            // picType is passed back unchanged so the view can tell which image the URL belongs
            // to.
            if (path != "") {
                mView?.uploadPicSuccess(picType, path)
            }
        }).start()
    }
}
