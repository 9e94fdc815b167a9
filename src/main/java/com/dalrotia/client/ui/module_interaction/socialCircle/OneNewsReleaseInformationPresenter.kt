/*
 * Publishes a circle post through apiService.circleReleaseContent and reports the server's
 * AddArticleData to the attached ReleaseInformationView. The one-argument overload sends the
 * TopicEntity as it is. The three-argument overload first uploads each selected file through
 * OkHttpNet, zips the resulting URL list with the entity, writes the URLs into contentImg and
 * contentVideo, and then sends it. Each subscription is registered with addDisposable, and results
 * reach the view only through mView, which may be null.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

import android.annotation.SuppressLint
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.brineno.guanhuaiclient.entity.TopicEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.MimeTypeUtils

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class OneNewsReleaseInformationPresenter : BasePresenter<ReleaseInformationView>() {

    /**
     * Errors are shown as a toast, and finished does nothing here, so this path never calls
     * dissMissLoad.
     */
    fun circleReleaseContent(topicEntity: TopicEntity) {
        apiService.circleReleaseContent(topicEntity)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddArticleData>() {
                override fun onSuccess(data: AddArticleData) {
                    mView?.circleReleaseContent(data)
                }

                override fun onError(ex: ApiException) {
                    ex.toast()
                }

                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /** 先上传 图片 或者 视频 多个  再上传  内容 */
    @SuppressLint("CheckResult")
    fun circleReleaseContent(
        fileType: String,
        topicEntity: TopicEntity,
        selectImageEntities: List<SelectImageEntity>
    ) {
        // Emits the entity once, so zip pairs it with the single URL list and the combined stream
        // also emits once. If any upload fails, zip fails and the post request is never made.
        val topicObservable = Observable.just(topicEntity)
        // Uploads every selected file, then emits one list of "url" values and completes. The
        // uploads run together, but the list follows the selection order.
        val uploadObservable = Observable.create<List<String>> { emitter ->
            Observable.fromIterable(selectImageEntities)
                .concatMapEager { selectImageEntity ->
                    OkHttpNet.getInstance().upload(
                        fileType,
                        selectImageEntity.path
                    )
                }
                .map { value -> JsonUtils.getString(value, "url") }
                .toList()
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .subscribe({ list ->
                    emitter.onNext(list)
                    emitter.onComplete()
                }, { throwable -> emitter.onError(throwable) })
        }


        /** 多个 Observable 多个上传请求合并 */
        Observable.zip(uploadObservable, topicObservable, BiFunction<List<String>, TopicEntity, TopicEntity> { urls, topicEntity ->
            LogUtils.json(urls)
            LogUtils.json(topicEntity)
            val sbImg = StringBuilder()
            val sbVideo = StringBuilder()
            // Splits URLs by MimeTypeUtils.getVideoType into two comma-separated strings, where
            // the first entry gets no leading comma. If only the second of u1, u2, u3 is a video,
            // contentImg becomes "u1,u3" and contentVideo becomes "u2". An empty selection leaves
            // both as empty strings.
            urls.forEach {
                if (!MimeTypeUtils.getVideoType(it)) {
                    if (sbImg.isEmpty()) {
                        sbImg.append("")
                    } else {
                        sbImg.append(",")
                    }
                    sbImg.append(it)
                } else {
                    if (sbVideo.isEmpty()) {
                        sbVideo.append("")
                    } else {
                        sbVideo.append(",")
                    }
                    sbVideo.append(it)
                }
            }
            topicEntity.contentImg = sbImg.toString()
            topicEntity.contentVideo = sbVideo.toString()
            return@BiFunction topicEntity
        })
            .flatMap { apiService.circleReleaseContent(it) }
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddArticleData>() {
                override fun onError(ex: ApiException) {
                    ex.toast()
                }

                override fun onSuccess(data: AddArticleData) {
                    mView?.circleReleaseContent(data)
                }

                // Unlike the one-argument overload, this path passes isSuccess to dissMissLoad so
                // the view can hide its loading indicator.
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad(isSuccess)
                }
            })
    }
}
