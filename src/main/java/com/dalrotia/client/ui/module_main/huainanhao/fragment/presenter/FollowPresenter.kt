/*
 * Loads pages of followed and recommended accounts, checks whether the user follows an account,
 * and sends follow and unfollow requests, passing each outcome to a FollowView. Each request comes
 * from apiService, has its disposable registered with addDisposable and is scheduled through
 * RxScheduler.sync(). An ApiCallBack then hands success data to mView and shows errors with toast.
 * Three independent page counters track the three paged lists. Each counter is reset to 1 on
 * refresh and advanced only after a page arrives, so a failed load retries the same page on the
 * next call.
 */
package com.dalrotia.client.ui.module_main.huainanhao.fragment.presenter

import com.brineno.guanhuaiclient.entity.AccoutBanner
import com.brineno.guanhuaiclient.entity.FollowBean
import com.brineno.guanhuaiclient.entity.IsFocus
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.ext.toMyRequestBody
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.ui.module_main.huainanhao.fragment.FollowView
import com.dalrotia.client.util.LoginUtils

class FollowPresenter : BasePresenter<FollowView>() {

    /**
     * Next page to request in getHuainhAccoutAllFollow.
     */
    var pageNumAll = 1
    /**
     * Next page to request in getHuainhAccoutFollow.
     */
    var pageNum = 1
    /**
     * Next page to request in getHuainhAccoutlistByUid.
     */
    var pageNewNum = 1

    /**
     * 是否关注该账号
     */
    fun checkHuainhAccoutIsFollow() {
        apiService.checkHuainhAccoutIsFollow()
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<IsFocus>() {
                override fun onSuccess(data: IsFocus) {
                    // The view gets only a boolean: num 0 gives false, and any positive num, such
                    // as 3, gives true.
                    mView?.isFollowUser(data.num > 0)
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    /**
     * 登录用户关注的账号全部
     */
    fun getHuainhAccoutAllFollow(isRefresh: Boolean) {
        // Without a refresh, loading continues from the page after the last one that succeeded:
        // after pages 1 and 2 load, pageNumAll is 3, and a refresh sends page 1 again, after which
        // it becomes 2.
        if (isRefresh) {
            pageNumAll = 1
        }
        apiService.getHuainhAccoutAllFollow(
            pageNum = pageNumAll
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<FollowBean>>() {
                override fun onSuccess(data: ArrayList<FollowBean>) {
                    mView?.getListSuccess(data)
                    // The counter is incremented only after the view has the data, so it advances
                    // even for an empty page. Two calls made before the first succeeds both ask
                    // for the same page.
                    pageNumAll++
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    /**
     * 登录用户关注的账号
     */
    fun getHuainhAccoutFollow(isRefresh: Boolean) {
        if (isRefresh) {
            pageNum = 1
        }
        apiService.getHuainhAccoutFollow(
            pageNum = pageNum
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<FollowBean>>() {
                override fun onSuccess(data: ArrayList<FollowBean>) {
                    // Both followed-account lists report through getListSuccess, so the view
                    // cannot tell from the callback which list the data came from.
                    mView?.getListSuccess(data)
                    pageNum++
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    /**
     * 用户关注账号
     */
    fun setHuainhAccoutFollowUser(aid:Int,position:Int) {
        // Only the account id and the logged-in user's id are sent; position never leaves the
        // client and only tells the view which row to change.
        var map = mapOf("aid" to aid, "uid" to LoginUtils.userId)
        var body = toMyRequestBody(map)
        apiService.setHuainhAccoutFollowUser(body)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    // The response data is ignored; the view receives only the row position.
                    mView?.updateList(position)
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    /**
     * 用户取消关注账号
     */
    fun setHuainhAccoutCancelFollowUser(aid:Int,position:Int) {
        var map = mapOf("aid" to aid, "uid" to LoginUtils.userId)
        var body = toMyRequestBody(map)
        apiService.setHuainhAccoutCancelFollowUser(body)
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<Any>() {
                override fun onSuccess(data: Any) {
                    // Unfollowing makes the same updateList call as following, so the view must
                    // track which action the row was in.
                    mView?.updateList(position)
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }

    /**
     * 登录用户可能关注的账号
     */
    fun getHuainhAccoutlistByUid(isRefresh: Boolean) {
        if (isRefresh) {
            pageNewNum = 1
        }
        // This is the same recommendation endpoint that HotRankPresenter uses, with uid left null,
        // but it is paged by its own counter here.
        apiService.getHuainhAccoutRecommend(
            uid = null,
            pageNum = pageNewNum
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ArrayList<AccoutBanner>>() {
                override fun onSuccess(data: ArrayList<AccoutBanner>) {
                    // Recommendations go to getNewsListSuccess, keeping them apart from the
                    // followed-list callback.
                    mView?.getNewsListSuccess(data)
                    pageNewNum++
                }

                override fun onError(e: ApiException?) {
                    toast(e)
                }

                override fun finished(isSuccess: Boolean) {

                }

            })
    }
}
