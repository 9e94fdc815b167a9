/*
 * Submits an article to the server by one of two paths. One path uploads the selected images or
 * videos first, then joins the "url" values they return with commas into topImg before posting.
 * The other path posts with a topImg string the caller already has. Both paths build the same
 * entity with coverType "2" and report through initData on success, or through showError,
 * initDataError and toastMessage on failure.
 */
package com.dalrotia.client.ui.module_learn.collect_article

import com.blankj.utilcode.util.JsonUtils
import com.brineno.guanhuaiclient.entity.AddArticleData
import com.brineno.guanhuaiclient.entity.AddArticleEntity
import com.brineno.guanhuaiclient.entity.SelectImageEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class ContributeMainPresenter : BasePresenter<ContributeMainView>() {

    /**
     * 先上传图片，再把返回的地址用“,”拼接为 topImg 后提交文章
     */
    fun addArticle(activityId: Int, contestType: Int, title: String, author: String, contentDetails: String, selectImageEntities: List<SelectImageEntity>) {


        // The entity is wrapped in a one-item Observable so zip can pair it with the finished
        // upload list.
        var addArticleObs = Observable.just(AddArticleEntity().apply {
            this.activityId = activityId
            this.contestType = contestType
            this.title = title
            this.coverType = "2"
            this.author = author
            this.contentDetails = contentDetails

        })

        //1上传
        var uploadFilesObs: Observable<List<String>> = Observable.create<List<String>> { observableEmitter  ->
            Observable.fromIterable(selectImageEntities).concatMapEager {
                // concatMapEager starts the uploads eagerly but emits their responses in
                // selectImageEntities order, so the URLs keep the selection order; progress for
                // each file goes to showProgress.
                OkHttpNet.getInstance().upload(getFileType(it.type), it.path) { type, progress ->
                    mView?.showProgress(type, progress)
                }
            }.map {
                // Only the "url" field of each JSON upload response is kept.
                JsonUtils.getString(it, "url")
            }.toList()
                .doOnSubscribe { disposable -> addDisposable(disposable) }
                .subscribe(
                    { result ->
                        observableEmitter.onNext(result)
                        // The whole list is emitted once and then completed, so zip makes a single
                        // pair with the one entity.
                        observableEmitter.onComplete()

                    },
                    { throwable ->
                        observableEmitter.onError(throwable)

                    })
        }

        // If any upload fails, the error passes through zip, so addArticle is never requested and
        // the callback's error path runs.
        Observable.zip(uploadFilesObs, addArticleObs, BiFunction<List<String>, AddArticleEntity, AddArticleEntity> { urls, entity ->
            var urlString = ""
            for (url in urls) {
                // The first URL starts the string and each later one is appended after a comma, so
                // ["a","b","c"] gives "a,b,c"; an empty selection leaves topImg as "".
                urlString = if (urlString.isNullOrEmpty()) {
                    url
                } else {
                    "$urlString,$url"
                }
            }
            entity.topImg = urlString
            entity
        }).flatMap {
            apiService.addArticle(it)
        }.compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddArticleData>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                    showError(ex)
                    mView?.initDataError()
                    mView?.toastMessage(ex?.message)
                }

                override fun onSuccess(data: AddArticleData) {
                    mView?.initData(data)
                }
            })



    }

    /**
     * 已经上传过图片，topImg 为图片地址，多张之间用“,”隔开
     */
    fun addArticle(activityId: Int, contestType: Int, title: String, author: String, contentDetails: String, topImg: String) {
        // This builds the same request as the upload path but takes topImg as given, so no upload
        // or progress reporting happens.
        apiService.addArticle(AddArticleEntity().apply {
            this.activityId = activityId
            this.contestType = contestType
            this.title = title
            this.coverType = "2"
            this.author = author
            this.contentDetails = contentDetails
            this.topImg = topImg

        }).doOnSubscribe { disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AddArticleData>() {
                override fun finished(isSuccess: Boolean) {
                }

                override fun onError(ex: ApiException?) {
                    showError(ex)
                    mView?.initDataError()
                    mView?.toastMessage(ex?.message)
                }

                override fun onSuccess(data: AddArticleData) {
                    mView?.initData(data)
                }
            })
    }


    //图片类型1,视频类型 3
    private fun getFileType(type: Int): String {
        // Any type other than 3 is sent as the image type "1"; for example, 2 maps to "1".
        return if (type == 3) "3" else "1";
    }



}
