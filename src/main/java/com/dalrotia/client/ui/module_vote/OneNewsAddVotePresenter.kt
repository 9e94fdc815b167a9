/*
 * Uploads the selected files one after another and takes the "url" field from each upload
 * response. It writes those URLs into the AddVoteEntity and submits the entity through
 * apiService.addVote. Upload progress goes to the view through showProgress while the uploads run.
 * The view then gets either the result status or a toast with the error message, and finished
 * closes the view's loading state.
 */
package com.dalrotia.client.ui.module_vote

import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddVoteEntity
import com.brineno.guanhuaiclient.entity.AddVoteResultEntity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class OneNewsAddVotePresenter : BasePresenter<OneNewsAddVoteView>() {
    fun addVote(mAddVoteEntity: AddVoteEntity, selectImageEntities: MutableList<SelectImageEntity>) {
        // Wraps the upload chain so it emits exactly one list of URLs, or an error, to the zip
        // below; the inner subscription is registered with addDisposable.
        var uploadTask =
            Observable.create<MutableList<String>> { result ->
                Observable.fromIterable(selectImageEntities)
                    .concatMapEager { entity ->
                        OkHttpNet.getInstance().upload(
                            getFileType(entity.type),
                            entity.path
                        ) { type, progress ->
                            mView?.showProgress(type, progress)
                        }
                    }.map { s -> JsonUtils.getString(s, "url") }
                    .toList()
                    .doOnSubscribe { disposable -> addDisposable(disposable) }
                    .subscribe({
                        result.onNext(it)
                        result.onComplete()
                    }, { throwable ->
                        result.onError(throwable)
                    });
            }
        var entityTask = Observable.just(mAddVoteEntity);
        // Both sources emit once, so zip yields a single filled entity, which flatMap then
        // submits.
        Observable.zip(
            uploadTask, entityTask,
            object : BiFunction<MutableList<String>, AddVoteEntity, AddVoteEntity> {
                override fun apply(urls: MutableList<String>, bean: AddVoteEntity): AddVoteEntity {
                    var imgs = ""
                    urls.forEachIndexed { index, str ->
                        // the first uploaded file is always used as the vote image
                        when (index) {
                            0 -> bean.voteImg = str
                        }
                        // Type 2 keeps only the second URL as uploadContent. Other types join all
                        // URLs, including the vote image, so ["a","b"] gives "a,b". With type 2
                        // and a single file, uploadContent stays empty.
                        if (bean.uploadContentType == 2) {
                            if (index == 1) {
                                imgs = str
                            }
                        } else {
                            imgs = if (imgs.isEmpty()) str else "${imgs},${str}"
                        }
                    }
                    bean.uploadContent = imgs
                    return bean
                }
            }).flatMap { addVoteEntity ->
            apiService.addVote(addVoteEntity)
        }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddVoteResultEntity>() {
                override fun onError(e: ApiException) {
                    toast(e)
                }

                override fun onSuccess(data: AddVoteResultEntity) {
                    if (data.code == 0) {
                        // A null data field reaches the view as 0.
                        mView?.saveAskSuccess(data.data ?: 0)
                    } else {
                        ToastUtils.showShort(data.msg)
                    }
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad(isSuccess)
                }
            })
    }

    /**
     * Only type 3 maps to "3"; every other value maps to "1".
     */
    private fun getFileType(type: Int): String {
        return if (type == 3) {
            "3"
        } else {
            "1"
        }
    }
}
