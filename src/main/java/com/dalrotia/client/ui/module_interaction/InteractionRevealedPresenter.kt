/*
 * Posts a report through apiService.releaseReport, either as given or after uploading the selected
 * files. The upload overload uploads each file, keeps each response's "url", zips that URL list
 * with the params, splits the URLs into comma-joined photo and video fields, then posts via
 * flatMap. Both overloads report back to the view through dissMissLoad and, on success,
 * releaseReport. Only the upload overload shows errors, by toast.
 */
package com.dalrotia.client.ui.module_interaction

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.ReportReleaseParams
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.MimeTypeUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class InteractionRevealedPresenter : BasePresenter<InteractionRevealedView>() {

    /**
     * Posts the report as given, with no uploads; errors are ignored and the view is only told on
     * success. Its loading state closes when the request ends, either way (finished runs last).
     */
    fun releaseReport(reportEntity: ReportReleaseParams) {
        apiService.releaseReport(reportEntity)
            .doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad(isSuccess)
                }

                override fun onSuccess(data: Any) {
                    mView?.releaseReport(data)
                }

                override fun onError(e: ApiException) {
                }

            })
    }

    /**
     * Use this overload when files are attached; fileType is passed unchanged to every upload.
     */
    fun releaseReport(fileType:String,topicEntity: ReportReleaseParams, selectImageEntities: List<SelectImageEntity>) {
        // zip pairs the one URL list with the one params item, so the combiner runs at most once.
        Observable.zip(Observable.create<MutableList<String>> { emitter ->
            if (selectImageEntities.isEmpty()) {
                //设置为没有图片
                emitter.onNext(mutableListOf())
                emitter.onComplete()
                // Returning here skips the upload chain, so the report posts with both URL fields
                // empty.
                return@create
            }
            // concatMapEager keeps input order, so the URL list follows the order of the selected
            // files.
            Observable.fromIterable(selectImageEntities)
                .concatMapEager{ OkHttpNet.getInstance().upload(fileType,it.path) }
                .map { json: String ->
                    val str= JsonUtils.getString(json,"url")
                    str
                }.toList()
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .subscribe(
                    { mList -> emitter.onNext(mList)
                        emitter.onComplete() },
                    { e -> emitter.onError(e) }
                )

        }, Observable.just(topicEntity), BiFunction<List<String>, ReportReleaseParams, ReportReleaseParams> { strs: List<String>, releaseParams: ReportReleaseParams ->
            LogUtils.json(strs)
            LogUtils.json(releaseParams)
            val phoneUrls = StringBuilder()
            val videoUrls = StringBuilder()
            // Example: for URLs a, b, c where only b is a video type, photo becomes "a,c" and
            // video becomes "b".
            for (str in strs){
                if(!MimeTypeUtils.getVideoType(str)){
                    if (phoneUrls.isEmpty()){
                        phoneUrls.append(str)
                    }else{
                        phoneUrls.append(",").append(str)
                    }
                }else{
                    if (videoUrls.isEmpty()){
                        videoUrls.append(str)
                    }else{
                        videoUrls.append(",").append(str)
                    }
                }
            }
            // These set fields on the same topicEntity object the caller passed in, so the
            // caller's object is changed too.
            releaseParams.reportPhotoUrls = phoneUrls.toString()
            releaseParams.reportVideoUrls = videoUrls.toString()
            releaseParams
        }).flatMap {
            apiService.releaseReport(it)
        }.compose(RxScheduler.sync()).subscribe(object :ApiCallBack<Any>(){
            override fun finished(isSuccess: Boolean) {
                mView?.apply {
                    dissMissLoad(isSuccess)
                }
            }

            override fun onSuccess(data: Any) {
                mView?.releaseReport(data)
            }

            override fun onError(e: ApiException) {
                toast(e)
            }

        })

    }

}
