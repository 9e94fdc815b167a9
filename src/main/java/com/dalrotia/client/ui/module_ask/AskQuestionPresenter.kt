/*
 * Loads question categories and submits questions, reporting each result to the AskQuestionView
 * held by the base presenter. Category loading filters by either the channel or the column, and
 * sends an empty string for the one not used. There are two ways to submit. One uploads the
 * selected files one by one, collects the "url" from each reply, writes the non-video URLs into
 * the SaveAskEntity and then posts it. The other posts the entity as it is. Both read the reply's
 * "code" field and end loading through dissMissLoad.
 */
package com.dalrotia.client.ui.module_ask

import com.blankj.utilcode.util.JsonUtils
import com.brineno.guanhuaiclient.entity.AskCategoryEntity
import com.brineno.guanhuaiclient.entity.AskFileEntity
import com.brineno.guanhuaiclient.entity.SaveAskEntity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.observer.ApiObserver
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import com.dalrotia.client.util.MimeTypeUtils
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import org.json.JSONObject

class AskQuestionPresenter : BasePresenter<AskQuestionView>() {
    /**
     * @param channelId 频道id
     * @param columnId 类目id
     */
    fun getAskCategories(channelId: String?, columnId: String?) {
        mView?.showLoading()
        // A column id that is null, empty or the text "null" counts as absent, and then the
        // channel is used instead. For example, columnId "null" with channelId "5" sends ("5",
        // ""), while columnId "9" sends ("", "9").
        val queryColumnId: String?
        val queryChannelId: String?
        if (columnId == null || columnId.isEmpty() || columnId == "null") {
            queryChannelId = channelId
            queryColumnId = ""
        } else {
            queryColumnId = columnId
            queryChannelId = ""
        }
        // The API takes the channel value first and the column value second.
        getApiService()
            .getAskCategories(queryChannelId, queryColumnId)
            .doOnSubscribe {
                // Hands the subscription to the base presenter's addDisposable.
                addDisposable(it)
            }
            .compose(RxScheduler.sync<ArrayList<AskCategoryEntity>>())
            .subscribe(object : ApiCallBack<ArrayList<AskCategoryEntity>>() {
                // Errors are reported and clear the loading state; completion is ignored here.
                override fun onError(e: ApiException?) {
                    showContent()
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {
                }

                override fun onSuccess(data: ArrayList<AskCategoryEntity>) {
                    // The loading state is cleared before the categories go to the view.
                    showContent()
                    mView?.getAskCategoriesSuccess(data)
                }
            })
    }

    /**
     *提交记者问政
     */
    fun saveAskQuestion(fileType: String, mSaveAskEntity: SaveAskEntity, selectImageEntities: List<SelectImageEntity>) {
        // 先逐个上传所选文件，再把非视频文件的地址写入提交内容
        Observable.zip(
            Observable.create<List<String>> { result ->
                Observable
                    .fromIterable(selectImageEntities)
                    .concatMapEager {
                        // concatMapEager keeps input order, so the collected URLs follow the
                        // selection order.
                        OkHttpNet.getInstance().upload(fileType, it.path)
                    }
                    .map {
                        // Each upload reply is read as JSON text and only its "url" field is kept.
                        return@map JsonUtils.getString(it, "url")
                    }
                    .toList()
                    .doOnSubscribe {
                        // Only this inner upload chain is passed to addDisposable; the outer zip
                        // subscription is not.
                        addDisposable(it)
                    }
                    .subscribe({
                        // The full URL list is emitted once and then the source completes, so zip
                        // pairs it exactly once with the single entity.
                        result.onNext(it)
                        result.onComplete()
                    }, {
                        // If any upload fails, the zip fails too, so the question is never posted
                        // and onError shows the error.
                        result.onError(it)
                    })
            },
            Observable.just(mSaveAskEntity),
            object : BiFunction<List<String>, SaveAskEntity, SaveAskEntity> {
                override fun apply(t1: List<String>, t2: SaveAskEntity): SaveAskEntity {
                    // With no selected images the list of URLs is empty, so fileUrl becomes an
                    // empty list.
                    val fileList = ArrayList<AskFileEntity>()
                    t1.forEach { url ->
                        if (MimeTypeUtils.getVideoType(url).not()) {
                            // URLs that MimeTypeUtils.getVideoType reports as video are left out,
                            // and every other URL is wrapped as an AskFileEntity.
                            fileList.add(AskFileEntity(url))
                        }
                    }
                    // This changes the caller's SaveAskEntity directly and returns the same
                    // instance.
                    t2.fileUrl = fileList
                    return t2
                }
            })
            .flatMap {
                // The post is sent only after every upload has finished and fileUrl has been set.
                return@flatMap getApiService().saveAskQuestion(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object  : ApiCallBack<String>() {
                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {
                    // The view learns whether the request ended in success, whatever the reply's
                    // code was.
                    mView?.dissMissLoad(isSuccess)
                }

                override fun onSuccess(data: String) {
                    // A reply without a "code" key calls neither branch; code 0 reports success
                    // and any other value reports failure.
                    val jsonObject = JSONObject(data)
                    if (jsonObject.has("code")) {
                        val msgCode = jsonObject.getInt("code")
                        if (msgCode == 0) {
                            mView?.saveAskSuccess(true)
                        } else {
                            mView?.saveAskSuccess(false)
                        }
                    }
                }
            })

    }

    /**
     *提交记者问政
     */
    fun saveAskQuestion(mSaveAskEntity: SaveAskEntity) {
        // Posts the entity unchanged, with no upload step, and reports through ApiObserver instead
        // of ApiCallBack.
        getApiService()
            .saveAskQuestion(mSaveAskEntity)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync<String>())
            .subscribe(object : ApiObserver<String>() {
                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {
                    mView?.dissMissLoad(isSuccess)
                }

                override fun onSuccess(data: String) {
                    // The reply is read the same way as in the upload variant: code 0 means
                    // success and a missing "code" reports nothing.
                    val jsonObject = JSONObject(data)
                    if (jsonObject.has("code")) {
                        val msgCode = jsonObject.getInt("code")
                        if (msgCode == 0) {
                            mView?.saveAskSuccess(true)
                        } else {
                            mView?.saveAskSuccess(false)
                        }
                    }
                }
            })
    }

}
