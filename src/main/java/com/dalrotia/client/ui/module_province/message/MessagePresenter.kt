/*
 * Loads the data behind the message screen: authentication, the OA user for a token, and the
 * imPage and noticePage lists. Each request registers its subscription with addDisposable and goes
 * through RxScheduler.sync(). On success it calls showContent and then the matching MessageView
 * callback; a failure goes only to showError. The two list methods keep their page numbers in this
 * presenter's fields, so a list's refresh and load-more calls must go through the same instance
 * for the numbering to continue.
 */
package com.dalrotia.client.ui.module_province.message

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.ImResponseData
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MessagePresenter : BasePresenter<MessageView>(){
    /**
     * Separate counters for imPage and noticePage, so each list's load-more continues its own
     * page number.
     */
    private var page = 0
    private var noticePageNum = 0

    /**
     * Takes no token, and hands the whole AuthenticationEntity to the view rather than a data
     * field.
     */
    fun authentication(){
        apiService.authentication()
            .doOnSubscribe { disposable ->
            addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AuthenticationEntity>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }
                override fun onSuccess(response: AuthenticationEntity) {
                    showContent()
                    mView?.getAuthenticationSuccess(response)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * Only response.data reaches the view, as the Data argument of oaGetUserSuccess.
     */
    fun oaGetUser(oaToken:String){
        apiService.oaGetUser(oaToken,oaToken = oaToken)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<oaUserResponseData>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }
                override fun onSuccess(response: oaUserResponseData) {
                    showContent()
                    mView?.oaGetUserSuccess(response.data)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }

    /**
     * A refresh resets page to 0 and requests page + 1, which is 1; each load-more then sends the next
     * number, 2, 3 and so on.
     */
    fun imPage(oaToken: String, tenantId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        // page is raised only when the response arrives, so a failed load-more asks for the same
        // page on the next try.
        val nextPage = page + 1
        // The callback captures nextPage, a local value, so the counter can only move to the
        // number this request actually sent.
        apiService.imPage(oaToken, oaToken = oaToken, tenantId = tenantId, pageNum = nextPage)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ImResponseData>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }
                override fun onSuccess(response: ImResponseData) {
                    showContent()
                    page = nextPage
                    // isLoadMore goes back unchanged, so the view knows whether these rows are a
                    // first page or a later one.
                    mView?.getImResponseDataSuccess(isLoadMore,response.data!!.rows)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }
    /**
     * Works like imPage on its own counter: a refresh sends 1, each successful load-more sends 2,
     * 3 and so on, and a failed load-more repeats the same number.
     */
    fun noticePage(oaToken: String, tenantId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            noticePageNum = 0
        }
        val nextPage = noticePageNum + 1
        apiService.noticePage(oaToken, oaToken = oaToken, tenantId = tenantId, pageNum = nextPage)
            .doOnSubscribe { disposable ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ImResponseData>() {
                override fun onError(exception: ApiException) {
                    showError(exception)
                }
                override fun onSuccess(response: ImResponseData) {
                    showContent()
                    noticePageNum = nextPage
                    // Notice rows arrive through the same getImResponseDataSuccess callback that
                    // imPage uses, and isLoadMore has the same meaning.
                    mView?.getImResponseDataSuccess(isLoadMore,response.data!!.rows)
                }
                override fun finished(isSuccess: Boolean) {
                }
            })
    }
}
