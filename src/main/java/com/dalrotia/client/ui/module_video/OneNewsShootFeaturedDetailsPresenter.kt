/*
 * Drives a shoot video details screen. Each public method sends one apiService request about a
 * ShootEntity or a comment. On success it hands the result either to the matching method on the
 * attached ShootDetailsView or to a lambda the caller passed in. Every request gives its
 * subscription to addDisposable when it subscribes. fetchDataList reads the mutable fields
 * pageType, orderType and topicId at call time, so callers set them before the first load and keep
 * them for later pages. Results routed through mView are skipped while mView is null.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.CommonResultEntity
import com.brineno.guanhuaiclient.entity.ShootCommentEntity
import com.brineno.guanhuaiclient.entity.ShootEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.ApiPageCallBack

class OneNewsShootFeaturedDetailsPresenter : BasePresenter<ShootDetailsView>() {

    /**
     * Picks the list source in fetchDataList: 1 loads the featured list, and any other value,
     * including the default 0, loads the topic list.
     */
    var pageType = 0
    /**
     * Sort order sent only with the topic list request; the featured list request does not take
     * it.
     */
    var orderType = 1
    /**
     * Topic whose videos the topic list request loads. It is read at each request, so changing it
     * affects only pages fetched afterwards.
     */
    var topicId = ""

    /**
     * Records a view of the shoot. Only a success reaches the screen, through the view's
     * getShootTopicAddScan; onError and finished have no effect here.
     */
    fun getShootTopicAddScan(shoot: ShootEntity) {
        apiService.getShootTopicAddScan(shoot)
                .doOnSubscribe {
                    // addDisposable receives the subscription as soon as it starts, before any
                    // response, so the request is registered even while it is still pending.
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun finished(isSuccess: Boolean) {

                    }

                    override fun onError(ex: ApiException) {

                    }

                    override fun onSuccess(result: Any) {
                        mView?.run {
                            getShootTopicAddScan(result)
                        }
                    }
                })
    }

    /**
     * Unlike the scan, share and follow calls, the result goes to the caller's lambda rather than
     * to the view. The default lambda ignores it.
     */
    fun getShootTopicAddCollection(shoot: ShootEntity, data: (CommonResultEntity) -> Unit = {}) {
        apiService.getShootTopicAddCollection(shoot)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<CommonResultEntity>())
                .subscribe(object : ApiCallBack<CommonResultEntity>() {
                    override fun finished(isSuccess: Boolean) {

                    }

                    override fun onError(ex: ApiException) {

                    }

                    override fun onSuccess(result: CommonResultEntity) {
                        data(result)
                    }
                })
    }

    /**
     * Subscribes with a named callback object built from data instead of an inline ApiCallBack;
     * the two favorite methods below follow the same pattern.
     */
    fun getShootTopicCancelCollection(shoot: ShootEntity, data: (CommonResultEntity) -> Unit = OneNewsShootFeaturedDetailsPresenterIgnoreCancelCollectionResult) {
        apiService.getShootTopicCancelCollection(shoot)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<CommonResultEntity>())
                .subscribe(OneNewsShootFeaturedDetailsPresenterForwardCancelCollectionResult(data))
    }

    fun getShootTopicAddFavorite(shoot: ShootEntity, data: (CommonResultEntity) -> Unit = OneNewsShootFeaturedDetailsPresenterIgnoreAddFavoriteResult) {
        apiService.getShootTopicAddFavorite(shoot)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<CommonResultEntity>())
                .subscribe(OneNewsShootFeaturedDetailsPresenterForwardAddFavoriteResult(data))
    }

    fun getShootTopicCancelFavorite(shoot: ShootEntity, data: (CommonResultEntity) -> Unit = OneNewsShootFeaturedDetailsPresenterIgnoreCancelFavoriteResult) {
        apiService.getShootTopicCancelFavorite(shoot)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<CommonResultEntity>())
                .subscribe(OneNewsShootFeaturedDetailsPresenterForwardCancelFavoriteResult(data))
    }

    /**
     * Records a share of the shoot; a success is passed to the view's getShootTopicAddShare and
     * nothing else reacts.
     */
    fun getShootTopicAddShare(shoot: ShootEntity) {
        apiService.getShootTopicAddShare(shoot)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(ex: ApiException) {

                    }

                    override fun onSuccess(result: Any) {
                        mView?.run {
                            getShootTopicAddShare(result)
                        }
                    }
                })
    }

    /**
     * Loads one page of comments for idVideo, page 1 by default. The list reaches callback through
     * a deliverer object that is also given this presenter.
     */
    fun getShootTopicCommentList(idVideo: Int, pageNum: Int = 1, callback: (ArrayList<ShootCommentEntity>) -> Unit) {
        apiService.getShootTopicCommentList(idVideo, pageNum = pageNum)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(OneNewsShootFeaturedDetailsPresenterDeliverCommentList(callback, this))
    }

    /**
     * Posts a top-level comment when idParent is null, otherwise a reply under idParent. The view
     * is told of every success, but successBlock runs only for top-level comments. For example,
     * with idParent = "42" the reply succeeds and the view hears of it, yet successBlock is
     * skipped.
     */
    fun getShootTopicAddComment(idVideo: Int, idParent: String? = null, content: String, successBlock: (() -> Unit)? = null) {
        apiService.getShootTopicAddComment(ShootCommentEntity(idParent = idParent, idVideo = idVideo, content = content))
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun finished(isSuccess: Boolean) {

                    }

                    override fun onError(ex: ApiException) {
                    }

                    override fun onSuccess(result: Any) {
                        mView?.run {
                            getShootTopicAddComment(result)
                        }

                        if (idParent == null) {
                            successBlock?.invoke()
                        }
                    }
                })
    }


    /**
     * Deletes the comment with the given id. On success the view is told first, then successBlock
     * runs whether or not a view is attached.
     */
    fun getShootTopicCancelComment(id: String, successBlock: (() -> Unit)? = null) {
        apiService.getShootTopicCancelComment(ShootCommentEntity(id = id))
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(ex: ApiException) {

                    }

                    override fun onSuccess(result: Any) {
                        mView?.run {
                            getShootTopicCancelComment(result)
                        }
                        successBlock?.invoke()
                    }
                })
    }


    /**
     * Sends a follow request for the shoot, and a success goes to the view's
     * getShootTopicAddFollow. getShootTopicUnFollow below is the matching reverse call, reported
     * through the view's getShootTopicUnFollow.
     */
    fun getShootTopicAddFollow(shoot: ShootEntity) {
        apiService.getShootTopicAddFollow(shoot)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(ex: ApiException) {
                    }

                    override fun onSuccess(result: Any) {
                        mView?.run {
                            getShootTopicAddFollow(result)
                        }
                    }
                })
    }

    fun getShootTopicUnFollow(shoot: ShootEntity) {
        apiService.getShootTopicUnFollow(shoot)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync<Any>())
                .subscribe(object : ApiCallBack<Any>() {
                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(ex: ApiException) {

                    }

                    override fun onSuccess(result: Any) {
                        mView?.run {
                            getShootTopicUnFollow(result)
                        }
                    }
                })
    }

    /**
     * The orderType parameter hides the field of the same name, and fetchDataList passes the field
     * in. topicId is read straight from the field.
     */
    private fun getShootTopicVideo(pageNum: Int = 1, orderType: Int) {
        apiService.getShootTopicVideo(topicId = topicId, pageNum = pageNum, orderType = orderType)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                    override fun finished(isSuccess: Boolean) {
                    }

                    // The two list loads are the only requests here that both show a toast and
                    // switch to the error state on failure.
                    override fun onError(ex: ApiException) {
                        toast(ex)
                        showError(ex)
                    }

                    // A null page becomes an empty list, so the view always gets a non-null list
                    // together with total.
                    override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                        mView?.run {
                            getShootTopicVideo(total, data ?: arrayListOf())
                        }
                    }
                })
    }

    /**
     * Loads the featured list, which takes neither topic nor order. Its page goes to the same view
     * method as the topic list, so the view handles both sources the same way.
     */
    private fun getShootTopicVideoFeatured(pageNum: Int = 1) {
        apiService.getShootTopicVideoFeatured(pageNum = pageNum)
                .doOnSubscribe {
                    addDisposable(it)
                }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiPageCallBack<ArrayList<ShootEntity>>() {
                    override fun finished(isSuccess: Boolean) {
                    }

                    override fun onError(ex: ApiException) {
                        toast(ex)
                        showError(ex)
                    }

                    override fun onSuccess(total: Int, data: ArrayList<ShootEntity>?) {
                        mView?.run {
                            getShootTopicVideo(total, data ?: arrayListOf())
                        }
                    }
                })
    }

    /**
     * Entry point for paging, page 1 by default. For example, pageType = 1 with pageNum = 3
     * requests featured page 3. pageType = 0 with orderType = 2 requests page 3 of topicId's
     * videos with order 2.
     */
    fun fetchDataList(pageNum: Int = 1) {
        if (pageType == 1) {
            getShootTopicVideoFeatured(pageNum)
        } else {
            getShootTopicVideo(pageNum, orderType)
        }
    }

    /**
     * The only request here that switches the page to content: a failure shows the error state and
     * a success switches to content before handing the entity to data.
     */
    fun getShootVideoFeaturedById(id: Int, data: (ShootEntity) -> Unit = OneNewsShootFeaturedDetailsPresenterIgnoreFeaturedVideo) {
        apiService.getShootVideoFeaturedById(id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync<ShootEntity>())
                .subscribe(object : ApiCallBack<ShootEntity>() {
                    override fun finished(isSuccess: Boolean) {

                    }

                    // A failure shows the error state but, unlike the list loads, shows no toast.
                    override fun onError(ex: ApiException) {
                        showError(ex)
                    }

                    override fun onSuccess(result: ShootEntity) {
                        showContent()
                        data(result)
                    }
                })
    }
}
