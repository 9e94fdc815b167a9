/*
 * Loads a tenant's department tree and pages of users through apiService, then passes the results
 * to the attached UserListView. Each subscription is registered with addDisposable and run through
 * RxScheduler.sync(). A failure is passed to showError and a success to showContent before the
 * view callback runs. page is kept between userPage calls, so refresh and load-more requests must
 * go through the same presenter instance.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.UserResponseData
import com.brineno.guanhuaiclient.entity.listTenantDeptTree
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

import io.reactivex.disposables.Disposable

class UserListPresenter : BasePresenter<UserListView>() {
    /**
     * This is the last page number requested: 0 before any request and after a refresh resets it.
     */
    private var page = 0
    fun listTenantDeptTree(oaToken: String, tenantId: Int) {
        apiService.listTenantDeptTree(oaToken,
            oaToken = oaToken,
            tenantId = tenantId)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<listTenantDeptTree>() {
                override fun finished(success: Boolean) {}
                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun onSuccess(data: listTenantDeptTree) {
                    showContent()
                    mView?.oaGetDeptTreeSuccess(data.data)
                }
            })
    }

    /**
     * With isLoadMore false, page resets so the request asks for page 1. With it true, the request
     * asks for the next page. For example, after pages 1 and 2 have loaded, a load-more asks for
     * page 3; if that fails, page goes back to 2 and the next load-more asks for 3 again.
     */
    fun userPage(oaToken: String, tenantId: Int,name:String,deptCode: String,isLoadMore:Boolean) {
        if(!isLoadMore){
            page=0
        }
        // Page is advanced before the request completes; onError steps it back so a retry asks
        // for the same page.
        apiService.userPage(oaToken, oaToken = oaToken, tenantId = tenantId, pageNum = ++page, name = name, deptCode = deptCode)
            .doOnSubscribe { disposable: Disposable -> addDisposable(disposable) }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<UserResponseData>() {
                override fun finished(success: Boolean) {}
                override fun onError(e: ApiException?) {
                    page--
                    showError(e)
                }

                override fun onSuccess(data: UserResponseData) {
                    showContent()
                    // isLoadMore is passed through so the view knows whether to replace its rows
                    // or append to them.
                    mView?.oaGetuserPageSuccess(isLoadMore, data.data.rows)
                }
            })
    }
}
