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
     * A single counter shared by imPage and noticePage, so mixing the two lists makes load-more
     * continue the other list's page number.
     */
    private var page = 0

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
                override fun finished(isFinished: Boolean) {
                }
            })
    }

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
                override fun finished(isFinished: Boolean) {
                }
            })
    }

    /**
     * A refresh resets page to 0 and the pre-increment sends 1; each load-more then sends the next
     * number, 2, 3 and so on.
     */
    fun imPage(oaToken: String, tenantId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        // page is raised before the response arrives, so a failed load-more still skips that page
        // on the next try.
        apiService.imPage(oaToken, oaToken = oaToken, tenantId = tenantId, pageNum = ++page)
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
                    // A response with null data throws here instead of passing an empty list.
                    mView?.getImResponseDataSuccess(isLoadMore,response.data!!.rows)
                }
                override fun finished(isFinished: Boolean) {
                }
            })
    }
    fun noticePage(oaToken: String, tenantId: Int, isLoadMore: Boolean = false) {
        if (!isLoadMore) {
            page = 0
        }
        apiService.noticePage(oaToken, oaToken = oaToken, tenantId = tenantId, pageNum = ++page)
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
                    mView?.getImResponseDataSuccess(isLoadMore,response.data!!.rows)
                }
                override fun finished(isFinished: Boolean) {
                }
            })
    }
}
