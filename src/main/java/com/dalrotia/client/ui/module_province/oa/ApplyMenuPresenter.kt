/*
 * Fetches OA menu data for an ApplyMenuView through apiService. Every public method sends one
 * request with the OA token and tenant id, passes the subscription's Disposable to addDisposable,
 * composes RxScheduler.sync() and subscribes an ApiCallBack that routes the outcome. On success it
 * calls showContent() and then hands a list to one of the view's three callbacks. On error it
 * calls showError with the ApiException and skips the view callback. category and oaViewList each
 * have their own callback, while the eight methods typed on cwyzData all report through
 * getoaCwyzListSuccess. The class declares no fields, so the methods can be called in any order.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.CategoryMenuData
import com.brineno.guanhuaiclient.entity.ViewListData
import com.brineno.guanhuaiclient.entity.cwyzData
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import io.reactivex.disposables.Disposable

class ApplyMenuPresenter : BasePresenter<ApplyMenuView>() {


    /**
     * Loads the category rows. The view gets beans.data.rows, one level deeper than the other
     * methods, which pass beans.data as it is.
     */
    fun category(oaToken: String, tenantId: Int) {
        // The token goes in both as the first positional argument and as the named oaToken
        // argument, and all ten requests here do the same, so a change to these apiService
        // signatures touches every method. Registering the Disposable in doOnSubscribe tracks it
        // from the moment of subscription, before any result arrives.
        apiService
            .oaCategory(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<CategoryMenuData>() {
                // A failed request reaches only showError, so no list is delivered to the view for
                // this call.
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                }

                override fun onSuccess(beans: CategoryMenuData) {
                    showContent()
                    // The safe call means a result that arrives while mView is null is dropped,
                    // after showContent() has already run.
                    mView?.getCategoryDataSuccess(beans.data.rows)
                }

                // Left empty because all view updates happen in onSuccess and onError.
                override fun finished(flag: Boolean) {
                }
            })
    }


    /**
     * Loads the view list filtered by categoryCode and delivers beans.data to
     * getoaViewListSuccess.
     */
    fun oaViewList(oaToken: String, tenantId: Int, categoryCode: String) {
        apiService
            .oaViewList(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId,
                categoryCode = categoryCode
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<ViewListData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                }

                override fun onSuccess(beans: ViewListData) {
                    showContent()
                    mView?.getoaViewListSuccess(beans.data)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }

    /**
     * Unlike the seven other cwyzData methods, this one also takes an id, yet it reports to the
     * same getoaCwyzListSuccess callback.
     */
    fun oaMune(oaToken: String, tenantId: Int, id: String) {
        apiService
            .oaMune(oaToken, oaToken = oaToken, tenantId = tenantId, id = id)
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                    // Also prints the exception to standard output, which does not change what the
                    // view receives.
                    println("111" + apiException)
                }

                override fun onSuccess(beans: cwyzData) {
                    showContent()
                    println("222" + beans)

                    // Eight methods share this callback, so the view receives only the list and
                    // cannot tell which request produced it. If several requests are in flight,
                    // each one calls this again in whatever order the responses finish.
                    mView?.getoaCwyzListSuccess(beans.data)
                }

                // finished only prints its flag here, and no view state depends on it.
                override fun finished(flag: Boolean) {
                    println("333" + flag)

                }
            })
    }


    /**
     * Same flow as oaMune without an id, including the printing in each callback.
     */
    fun cwyz(oaToken: String, tenantId: Int) {
        apiService
            .cwyz(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                    println("111" + apiException)
                }

                override fun onSuccess(beans: cwyzData) {
                    showContent()
                    println("222" + beans)

                    mView?.getoaCwyzListSuccess(beans.data)
                }

                override fun finished(flag: Boolean) {
                    println("333" + flag)

                }
            })
    }


    /**
     * Differs from cwyz only in the apiService method it calls and in not printing.
     */
    fun caiggl(oaToken: String, tenantId: Int) {
        apiService
            .caiggl(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                }

                override fun onSuccess(beans: cwyzData) {
                    showContent()
                    mView?.getoaCwyzListSuccess(beans.data)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }


    /**
     * Same pattern against the gzbgl endpoint, with results going to getoaCwyzListSuccess.
     */
    fun gzbgl(oaToken: String, tenantId: Int) {
        apiService
            .gzbgl(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                }

                override fun onSuccess(beans: cwyzData) {
                    showContent()
                    mView?.getoaCwyzListSuccess(beans.data)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }

    /**
     * Same pattern against the cwgl endpoint. cwgl, caiggl and cggl are separate apiService
     * methods despite their similar names.
     */
    fun cwgl(oaToken: String, tenantId: Int) {
        apiService
            .cwgl(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                }

                override fun onSuccess(beans: cwyzData) {
                    showContent()
                    mView?.getoaCwyzListSuccess(beans.data)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }


    /**
     * askForLeave also returns cwyzData, so its list goes through the shared getoaCwyzListSuccess
     * callback.
     */
    fun askForLeave(oaToken: String, tenantId: Int) {
        apiService
            .askForLeave(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                }

                override fun onSuccess(beans: cwyzData) {
                    showContent()
                    mView?.getoaCwyzListSuccess(beans.data)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }

    /**
     * zsgl follows the same token, tenant and callback pattern.
     */
    fun zsgl(oaToken: String, tenantId: Int) {
        apiService
            .zsgl(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                }

                override fun onSuccess(beans: cwyzData) {
                    showContent()
                    mView?.getoaCwyzListSuccess(beans.data)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }

    /**
     * The last of the eight methods that deliver through getoaCwyzListSuccess. Another endpoint of
     * this shape would repeat the same chain.
     */
    fun cggl(oaToken: String, tenantId: Int) {
        apiService
            .cggl(
                oaToken,
                oaToken = oaToken,
                tenantId = tenantId
            )
            .doOnSubscribe { disposable: Disposable? ->
                addDisposable(disposable)
            }
            .compose(RxScheduler.sync())
            .subscribe(object : ApiCallBack<cwyzData>() {
                override fun onError(apiException: ApiException?) {
                    showError(apiException)
                }

                override fun onSuccess(beans: cwyzData) {
                    showContent()
                    mView?.getoaCwyzListSuccess(beans.data)
                }

                override fun finished(flag: Boolean) {
                }
            })
    }


}
