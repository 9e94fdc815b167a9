/*
 * Drives the mine screen's data loading: each public method sends one request through
 * getApiService(), registers its subscription with addDisposable as it starts, applies
 * RxScheduler.sync(), and handles the result in an ApiCallBack. On success the callback calls
 * showContent and then passes the response, or part of it, to the matching MineView method on
 * mView. On failure it calls showError with the exception. The methods share no state beyond mView
 * and the disposables, and none calls another, so the caller decides the order. Every finished
 * hook is empty, so nothing runs after either outcome.
 */
package com.dalrotia.client.ui.module_province.mine

import com.brineno.guanhuaiclient.entity.AuthenticationEntity
import com.brineno.guanhuaiclient.entity.DataInfoEntity
import com.brineno.guanhuaiclient.entity.IncludeProcessConfig
import com.brineno.guanhuaiclient.entity.ExcludeProcessConfig
import com.brineno.guanhuaiclient.entity.WorkbenchEntity
import com.brineno.guanhuaiclient.entity.cwyzData
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MInePresenter : BasePresenter<MineView>() {
    //OA认证
    fun authentication() {
        // Unlike the other requests, this one takes no token or tenant and hands the whole
        // AuthenticationEntity to the view.
        getApiService().authentication()
            .doOnSubscribe {
                // Registering in doOnSubscribe tracks the subscription from the moment the request
                // starts, so it is held for disposal while the response is still pending; every
                // method below repeats this step.
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<AuthenticationEntity>() {
                override fun onSuccess(data: AuthenticationEntity) {
                    showContent()
                    // mView is nullable, so if no view is attached the result is dropped after
                    // showContent has already run.
                    mView?.getAuthenticationSuccess(data)

                }


                override fun onError(e: ApiException?) {
                    // The exception is nullable and is handed to showError as is.
                    showError(e)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    //通过token獲取人員信息
    fun oaGetUser(oaToken: String) {
        // The OA token goes in twice, once positionally and once as the named token argument;
        // getDataInfo, getWorkbench, oaMune and getToReadDataInfo follow the same pattern.
        getApiService().oaGetUser(
            oaToken,
            oaToken = oaToken,

            )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<oaUserResponseData>() {
                override fun onSuccess(data: oaUserResponseData) {
                    showContent()
                    // Only the inner data field reaches the view, not the response wrapper.
                    mView?.oaGetUserSuccess(data.data)

                }


                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    //获取个人信息中数据
    fun getDataInfo(
        oaToken: String,
        tenantld: Int,
    ) {
        // The tenantld parameter is sent as the named tenantId argument.
        getApiService().getDataInfo(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantld
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DataInfoEntity>() {
                override fun onSuccess(data: DataInfoEntity) {
                    showContent()
                    // The literal 2 is the type tag for this request; getToReadDataInfo and
                    // getInProgressDataInfo forward the caller's type instead, so a caller passing
                    // 2 there makes those results indistinguishable from this one in the view.
                    mView?.getDataInfoSuccess(data, 2)

                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    //协同事务
    fun getWorkbench(oaToken: String, tenantld: Int) {
        getApiService().getWorkbench(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantld
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<WorkbenchEntity>() {
                override fun onSuccess(data: WorkbenchEntity) {
                    showContent()
                    // Only the first category's platform list is passed on; an empty
                    // platformCategoryList skips the view call.
                    data.data.platformCategoryList.firstOrNull()?.let {
                        mView?.getgetWorkbenchSuccess(it.platformList)
                    }
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    /**
     * Requests the list for the given id under the token and tenant, and passes the inner data
     * list to getoaCwyzListSuccess.
     */
    fun oaMune(oaToken: String, tenantId: Int, id: String) {
        getApiService().oaMune(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantId,
            id = id
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onSuccess(data: cwyzData) {
                    showContent()
                    mView?.getoaCwyzListSuccess(data.data)

                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(success: Boolean) {
                }
            })
    }

    //待阅
    fun getToReadDataInfo(oaToken: String, tenantId: Int, type: Int) {
        // getInProgressDataInfo lists the same three process keys as exclusions, so both requests
        // work from one key set, included here and excluded there; edit both lists together to
        // keep them matching.
        val data = IncludeProcessConfig(
            listOf(
                "receipt_registration",
                "dept_handle_official_doc",
                "issue_official_doc"
            )
        )
        getApiService().getDataInfoByIncludedProcesses(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantId,
            data = data
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DataInfoEntity>() {
                override fun onSuccess(data: DataInfoEntity) {
                    showContent()
                    // type comes from the caller and is passed through unchanged, so the view
                    // routes this result by it.
                    mView?.getDataInfoSuccess(data, type)

                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(success: Boolean) {

                }
            })
    }

    //办理中
    fun getInProgressDataInfo(oaToken: String, tenantId: Int, type: Int) {
        // Same keys as the include list in getToReadDataInfo, wrapped here as exclusions.
        val json =
            ExcludeProcessConfig(
                listOf(
                    "receipt_registration",
                    "dept_handle_official_doc",
                    "issue_official_doc"
                )
            )
        // The config goes in as the json argument here, while the include variant names it data.
        getApiService().getDataInfoByExcludedProcesses(
            oaToken,
            oaToken = oaToken,
            tenantId = tenantId,
            json = json
        )
            .doOnSubscribe {
                addDisposable(it)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<DataInfoEntity>() {
                override fun onSuccess(data: DataInfoEntity) {
                    showContent()
                    mView?.getDataInfoSuccess(data, type)
                }

                override fun onError(e: ApiException?) {
                    showError(e)
                }

                override fun finished(success: Boolean) {
                }
            })
    }
}
