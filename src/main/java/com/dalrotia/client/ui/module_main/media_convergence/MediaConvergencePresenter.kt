/*
 * Wraps four paper-reading requests that share one shape. Each takes a launch date and paper id,
 * passes its subscription to addDisposable, and hands the parsed result to the caller's success
 * lambda. Errors go to toast and the lambda is not called. Unlike DigitalPaperPresenter, no
 * loading or content state is set on the view. finished is empty in all four, so nothing runs on
 * both paths.
 */
package com.dalrotia.client.ui.module_main.media_convergence

import com.brineno.guanhuaiclient.entity.ReadPaperDataEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack

class MediaConvergencePresenter : BasePresenter<MediaConvergenceView>() {

    fun getPaperSource(
        launchDate: String,
        paperId: String,
        success: (entity: ReadPaperDataEntity) -> Unit
    ) {
        apiService.getPaperSource(launchDate, paperId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ReadPaperDataEntity>() {
            override fun onError(e: ApiException) {
                toast(e)
            }

            override fun finished(isSuccess: Boolean) {
            }

            override fun onSuccess(result: ReadPaperDataEntity) {
                success.invoke(result)
            }
        })
    }

    /**
     * Same flow as getPaperSource, except that the result is a list of entities rather than a
     * single one.
     */
    fun getPaperRevision(
        launchDate: String,
        paperId: String,
        success: (list: ArrayList<ReadPaperDataEntity>) -> Unit
    ) {
        apiService.getPaperRevision(launchDate, paperId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object :
            ApiCallBack<ArrayList<ReadPaperDataEntity>>() {
            override fun onError(e: ApiException) {
                toast(e)
            }

            override fun finished(isSuccess: Boolean) {
            }

            override fun onSuccess(result: ArrayList<ReadPaperDataEntity>) {
                success.invoke(result)
            }
        })
    }

    /**
     * partId and chapterId both default to null, so a caller may send either, both or neither.
     */
    fun getPaperCatalogue(
        launchDate: String,
        paperId: String,
        partId: String? = null,
        chapterId: String? = null,
        success: (list: ReadPaperDataEntity) -> Unit
    ) {
        // The service takes chapterId before partId, the reverse of this method's parameter order,
        // so named arguments are the clear way to pass only one of them.
        apiService.getPaperCatalogue(launchDate, paperId, chapterId, partId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ReadPaperDataEntity>() {
            override fun onError(e: ApiException) {
                toast(e)
            }

            override fun finished(isSuccess: Boolean) {
            }

            override fun onSuccess(result: ReadPaperDataEntity) {
                success.invoke(result)
            }
        })
    }

    /**
     * Same flow as getPaperSource, with only the date and paper id sent to getPaperPart.
     */
    fun getPaperPart(
        launchDate: String,
        paperId: String,
        success: (list: ReadPaperDataEntity) -> Unit
    ) {
        apiService.getPaperPart(launchDate, paperId).doOnSubscribe {
            addDisposable(it)
        }.compose(RxScheduler.sync()).subscribe(object : ApiCallBack<ReadPaperDataEntity>() {
            override fun onError(e: ApiException) {
                toast(e)
            }

            override fun finished(isSuccess: Boolean) {
            }

            override fun onSuccess(result: ReadPaperDataEntity) {
                success.invoke(result)
            }
        })
    }
}
