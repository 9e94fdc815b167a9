/*
 * Drives a video-details screen by sending one request per action through apiService and handing
 * each reply to the view method of the same name on mView. Every call registers its subscription
 * with addDisposable from doOnSubscribe and composes RxScheduler.sync() before subscribing.
 * Actions take a ShootEntity or build a ShootCommentEntity, while fetchDataList reads the shared
 * topicId and pageType fields to choose which paged video list to load. Set both fields before
 * calling fetchDataList, because the list request uses whatever they hold at that moment.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

import java.util.ArrayList

class ShootDetailsPresenter : BasePresenter<ShootDetailsView>() {

    /**
     * Only the topic path of fetchDataList reads this (pageType not 1); the featured request never
     * sends it.
     */
    var topicId = ""
    @JvmName("setTopicIdFn") fun setTopicId(v: String) { topicId = v }

    /**
     * 0:话题下的视频   1：精选
     */
    var pageType = 0
    /**
     * Same JVM-name split as setTopicIdFn, so the property's own setter and this function can both
     * exist.
     */
    @JvmName("setPageTypeFn") fun setPageType(v: Int) { pageType = v }

    //=====================拍客========================
    fun getShootTopicAddScan(shoot: ShootEntity) {
        // doOnSubscribe passes the Disposable to addDisposable before the request runs, so the
        // presenter holds every in-flight call; each request below repeats this chain.
        apiService.getShootTopicAddScan(shoot)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    // mView is nullable, so if it is null when the reply arrives, the safe call
                    // skips the update.
                    mView?.getShootTopicAddScan(data)
                }

                // Errors are swallowed in every request here but the video lists, so the view hears
                // only about an action's success. A failed action leaves the view's state as it was.
                override fun onError(ex: ApiException) {
                }

                // finished has an empty body in every request in this class, so completion itself
                // triggers nothing.
                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun getShootTopicAddCollection(shoot: ShootEntity) {
        apiService.getShootTopicAddCollection(shoot)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicAddCollection(data)
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun getShootTopicCancelCollection(shoot: ShootEntity) {
        apiService.getShootTopicCancelCollection(shoot)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicCancelCollection(data)
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun getShootTopicAddFavorite(shoot: ShootEntity) {
        apiService.getShootTopicAddFavorite(shoot)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicAddFavorite(data)
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun getShootTopicCancelFavorite(shoot: ShootEntity) {
        apiService.getShootTopicCancelFavorite(shoot)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicCancelFavorite(data)
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun getShootTopicAddShare(shoot: ShootEntity) {
        apiService.getShootTopicAddShare(shoot)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicAddShare(data)
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * Loads one page of a video's comments, with pageNum defaulting to 1, and delivers it twice:
     * first to callback, then to mView.
     */
    fun getShootTopicCommentList(idVideo: Int, pageNum: Int = 1, callback: (ArrayList<ShootCommentEntity>) -> Unit) {
        apiService.getShootTopicCommentList(idVideo, pageNum = pageNum)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootCommentEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ShootCommentEntity>?) {
                    // When data is null, each receiver gets its own new empty list. When it is not
                    // null, both get the same list object, so a change made by one is seen by the
                    // other.
                    callback(data ?: ArrayList())
                    mView?.getShootTopicCommentList(data ?: ArrayList())
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * idParent null posts a comment on the video itself, and a non-null idParent posts a reply to
     * that comment.
     */
    fun getShootTopicAddComment(idVideo: Int, idParent: String? = null, content: String, successBlock: (() -> Unit)? = null) {
        val shootComment = ShootCommentEntity().apply {
            this.idVideo = idVideo
            this.idParent = idParent
            this.content = content
        }
        apiService.getShootTopicAddComment(shootComment)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicAddComment(data)
                    // successBlock runs only for top-level comments and always after mView has
                    // been told. Replies still notify the view but skip the block.
                    if (idParent == null) {//代表回复作品
                        successBlock?.invoke()
                    }
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * Deletes a comment by id alone. Unlike getShootTopicAddComment, successBlock runs after every
     * success here.
     */
    fun getShootTopicCancelComment(id: String, successBlock: (() -> Unit)? = null) {
        val shootComment = ShootCommentEntity().apply {
            this.id = id
        }
        apiService.getShootTopicCancelComment(shootComment)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicCancelComment(data)
                    successBlock?.invoke()
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun getShootTopicAddFollow(shoot: ShootEntity) {
        apiService.getShootTopicAddFollow(shoot)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicAddFollow(data)
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    fun getShootTopicUnFollow(shoot: ShootEntity) {
        apiService.getShootTopicUnFollow(shoot)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    mView?.getShootTopicUnFollow(data)
                }

                override fun onError(ex: ApiException) {
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * Private, and reached only through fetchDataList when pageType is not 1. The page goes to
     * mView.getShootTopicVideo together with the total from the page callback.
     */
    private fun getShootTopicVideo(pageNum: Int = 1) {
        apiService.getShootTopicVideo(topicId = topicId, pageNum = pageNum)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    mView?.getShootTopicVideo(total, data ?: ArrayList())
                }

                override fun onError(ex: ApiException) {
                    // A failed list load is passed to both toast and showError. This is the only
                    // kind of request here whose failure reaches the screen.
                    toast(ex)
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * Sends only the page number and reports to the same view method as the topic list, so the
     * view cannot tell the two lists apart by callback.
     */
    private fun getShootTopicVideoFeatured(pageNum: Int = 1) {
        apiService.getShootTopicVideoFeatured(pageNum)
            .doOnSubscribe { addDisposable(it) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                    mView?.getShootTopicVideo(total, data ?: ArrayList())
                }

                override fun onError(ex: ApiException) {
                    toast(ex)
                    showError(ex)
                }

                override fun finished(isSuccess: Boolean) {
                }

            })
    }

    /**
     * Only pageType 1 selects the featured list; any other value, including the default 0, loads
     * the topic's videos. Example: with pageType=1, fetchDataList(3) requests featured page 3,
     * while with pageType=2 the same call goes to getShootTopicVideo(3).
     */
    fun fetchDataList(pageNum: Int = 1) {
        if (pageType==1){
            getShootTopicVideoFeatured(pageNum)
        }else{
            getShootTopicVideo(pageNum)
        }
    }
}
