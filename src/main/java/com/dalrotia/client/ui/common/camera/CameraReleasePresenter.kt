/*
 * Uploads the selected media files one at a time, collects the url from each response, writes
 * those urls into the shoot entity and then submits the entity to the add-topic API. During each
 * upload, progress goes to the view. The zip waits for the full url list before it fills in the
 * entity, and the final result or error, along with the dismissal of loading, goes back to mView.
 */
package com.dalrotia.client.ui.common.camera

import com.blankj.utilcode.util.JsonUtils
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import io.reactivex.Observable

class CameraReleasePresenter : BasePresenter<CameraReleaseView>() {

    fun getShootTopicAddTopic(data: ShootEntity, selectImageEntities: List<SelectImageEntity>) {
        val observable = Observable.just(data)
        Observable.zip(
            Observable.create<List<String>> { result ->
                Observable.fromIterable(selectImageEntities).concatMap {
                    // concatMap keeps the uploads in order, so the first url always matches the
                    // first selected item; flatMap could interleave them.
                    OkHttpNet.getInstance().upload(getFileType(it.type), it.path) { type, progress ->
                        mView?.showProgress(
                            type, progress
                        )
                    }
                }.map {
                    JsonUtils.getString(it,"url")
                }.toList().doOnSubscribe {
                    // The inner upload chain is subscribed separately from the outer chain, so its
                    // subscription is registered here through addDisposable.
                    addDisposable(it)
                }.subscribe({
                    result.onNext(it)
                    result.onComplete()
                }) {
                    result.onError(it)
                }

            }, observable
        ) { list, shootEntity ->
            // 第一个上传结果为封面，第二个为文件路径
            list.forEachIndexed { index, s ->
                when (index) {
                    // Urls after index 1 are ignored. A single upload sets only coverPath and
                    // leaves path unchanged.
                    0 -> shootEntity.coverPath = s
                    1 -> shootEntity.path = s
                }
            }
            shootEntity
        }.flatMap {
            // This runs only after every upload succeeds. An upload failure arrives through
            // result.onError and skips this API call.
            apiService.getShootTopicAddTopic(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<Any>() {
            override fun onError(ex: ApiException) {
                toast(ex)
            }

            override fun onSuccess(data: Any) {
                mView?.getShootTopicAddTopi(data)
            }

            override fun finished(success: Boolean) {
                mView?.dissMissLoad(success)
            }
        })
    }

    private fun getFileType(type: Int): String {
        // Type 3 maps to "3", and every other type, such as 1 or 2, maps to "1".
        return if (type == 3) "3" else "1"
    }
}
