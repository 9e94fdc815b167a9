/*
 * Uploads each selected file, takes the "url" field from each upload response and keeps the list
 * in input order. It then zips that list with the single topicEntity, sorting the urls into
 * comma-joined video and image strings on the entity. The entity is posted through
 * apiService.circleReleaseContent. The outcome goes to mView: the article data on success, a toast
 * on error, and dissMissLoad with the success flag in either case.
 */
package com.dalrotia.client.ui.module_interaction.socialCircle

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
import io.reactivex.ObservableOnSubscribe
import io.reactivex.functions.BiFunction

class ReleaseInformationPresenter : BasePresenter<ReleaseInformationView>() {
    fun circleReleaseContent(fileType: String, topicEntity: TopicEntity, selectImageEntities: List<SelectImageEntity>) {
        Observable.zip(Observable.create(ObservableOnSubscribe<List<String>> { em ->
            Observable.fromIterable(selectImageEntities)
                .concatMapEager {
                    // concatMapEager keeps order, so urls come back in the same order as
                    // selectImageEntities.
                    return@concatMapEager OkHttpNet.getInstance().upload(fileType, it.path)
                }
                .map {
                    // Each upload response is parsed as JSON, and only its "url" string is kept
                    // for the content fields.
                    return@map JsonUtils.getString(it, "url")
                }.toList().doOnSubscribe {
                    // The inner upload chain is subscribed separately from the outer Observable,
                    // so it is handed to addDisposable from BasePresenter rather than left tied
                    // only to the emitter.
                    addDisposable(it)
                }.subscribe({
                    //遍历完成时
                    em.onNext(it)
                    // Emits exactly one list and then completes. Because
                    // Observable.just(topicEntity) also emits once, zip produces a single publish
                    // request. With no selected files the list is empty and both content strings
                    // end up empty.
                    em.onComplete()

                }, {
                    //发生错误时
                    em.onError(it)
                })

        }), Observable.just(topicEntity),
            BiFunction<List<String>, TopicEntity, TopicEntity> { imgPath, result ->
                LogUtils.json(imgPath)
                LogUtils.json(result)
                // Example: if getVideoType is true only for "a.mp4" among
                // ["a.mp4","b.jpg","c.png"], contentVideo becomes "a.mp4" and contentImg becomes
                // "b.jpg,c.png".
                var strImg = StringBuilder()
                var strVideo= StringBuilder()
                // Split uploaded urls into comma-separated video and image lists
                for (pathStr in imgPath){
                   if(MimeTypeUtils.getVideoType(pathStr)){
                       // A comma is added only before entries after the first, so neither string
                       // gets a leading or trailing separator.
                       if (strVideo.isNotEmpty()) strVideo.append(",")
                       strVideo.append(pathStr)
                   }else{
                       if (strImg.isNotEmpty()) strImg.append(",")
                       strImg.append(pathStr)
                   }
                }
                // The caller's topicEntity instance is modified in place and is the object sent to
                // the server.
                result.contentImg = strImg.toString()
                result.contentVideo = strVideo.toString()
                return@BiFunction result
            }).flatMap { work ->
                return@flatMap apiService.circleReleaseContent(work)
            }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddArticleData>() {

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun onSuccess(data: AddArticleData) {
                    mView?.circleReleaseContent(data)
                }

                // Runs after either onSuccess or onError and passes the outcome to the view's
                // dissMissLoad.
                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad(isSuccess)
                }

            })
    }
}
