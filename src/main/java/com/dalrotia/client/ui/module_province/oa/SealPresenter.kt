/*
 * Sends one backend request per public method through getApiService() and passes each parsed
 * response to the attached SealView. Every request method follows the same chain: the subscription
 * is registered with addDisposable as soon as it starts, RxScheduler.sync() is composed in, and an
 * ApiCallBack turns success into showContent() plus one view callback, and failure into
 * showError(e). The only shared state is what BasePresenter supplies, the nullable mView and the
 * disposable registry, so a response that arrives with no view attached is dropped after
 * showContent(). The code imposes no call order between methods, and obsUploadFile alone bypasses
 * Rx and runs on a plain thread.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.ApplyLeaveDays
import com.brineno.guanhuaiclient.entity.ApprovalNode
import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.CarListResponse
import com.brineno.guanhuaiclient.entity.DocumentInfo
import com.brineno.guanhuaiclient.entity.DocumentInfoUpdate
import com.brineno.guanhuaiclient.entity.GoodsResponseData
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.MeetingRoom
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.OaCompleteData
import com.brineno.guanhuaiclient.entity.PreDecrease
import com.brineno.guanhuaiclient.entity.ProcessDetailByCondition
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.StartProcessJsonData
import com.brineno.guanhuaiclient.entity.StopProcess
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.TaskCommentData
import com.brineno.guanhuaiclient.entity.listTenantDeptTree
import com.brineno.guanhuaiclient.entity.oaUserResponseData
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.base.BasePresenter
import com.dalrotia.client.http.exception.ApiException
import com.dalrotia.client.http.transformer.RxScheduler
import com.dalrotia.client.net.ApiCallBack
import com.dalrotia.client.net.OkHttpNet

import java.io.File

/**
 * Declares no fields of its own, so several requests can be in flight at once and their callbacks
 * reach the view in whatever order the responses arrive.
 */
class SealPresenter : BasePresenter<SealView>() {

    /**
     * The token is sent twice, as the first positional argument and again as the named oaToken
     * argument, and every request method below repeats that pattern.
     */
    fun findProcessDetailByCondition(oaToken: String, tenantId: Int, processInstanceId: String) {
        // the second and third api arguments keep their default values
        getApiService().findProcessDetailByCondition(oaToken, oaToken = oaToken, tenantId = tenantId, processInstanceId = processInstanceId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ProcessDetailByCondition>() {
                    // showContent() runs before the view callback, so the content state is already
                    // set when the view receives the data.
                    override fun onSuccess(model: ProcessDetailByCondition) {
                        showContent()
                        // Only model.data is forwarded, not the wrapper, so anything else in
                        // ProcessDetailByCondition never reaches the view.
                        mView?.getProcessDetailSuccess(model.data)
                    }

                    // Every failure delivered by ApiCallBack ends here; the view has no dedicated
                    // failure method, so its only signal is showError.
                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    // Left empty, so no work follows completion whichever branch ran; the same is
                    // true of every finished override in this class.
                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * The request has the same shape as findProcessDetailByCondition but goes to a separate
     * endpoint method; both report to getProcessDetailSuccess, so the view cannot tell from the
     * callback which of the two answered.
     */
    fun findProcessDetailByConditionWen(oaToken: String, tenantId: Int, processInstanceId: String) {
        getApiService().findProcessDetailByConditionWen(oaToken, oaToken = oaToken, tenantId = tenantId, processInstanceId = processInstanceId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ProcessDetailByCondition>() {
                    override fun onSuccess(model: ProcessDetailByCondition) {
                        showContent()
                        mView?.getProcessDetailSuccess(model.data)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * taskId and type are passed through unchanged, with no check for empty strings.
     */
    fun listComment(oaToken: String, tenantId: Int, taskId: String, type: String) {
        getApiService().listComment(oaToken, oaToken = oaToken, tenantId = tenantId, taskId = taskId, type = type)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<TaskCommentData>() {
                    override fun onSuccess(model: TaskCommentData) {
                        showContent()
                        mView?.getlistCommentSuccess(model.data)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * Unlike every other request here, this one sends no tenant id; the token is its only input.
     */
    fun oaGetUser(oaToken: String) {
        getApiService().oaGetUser(oaToken, oaToken = oaToken)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<oaUserResponseData>() {
                    override fun onSuccess(model: oaUserResponseData) {
                        showContent()
                        mView?.oaGetUserSuccess(model.data)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    fun listTenantDeptTree(oaToken: String, tenantId: Int) {
        getApiService().listTenantDeptTree(oaToken, oaToken = oaToken, tenantId = tenantId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<listTenantDeptTree>() {
                    override fun onSuccess(model: listTenantDeptTree) {
                        showContent()
                        // Like the detail and comment calls, this forwards only model.data rather
                        // than the whole response.
                        mView?.oaGetDeptTreeSuccess(model.data)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * The caller-built StartProcessJsonData is sent as is, with no validation here, so a bad body
     * shows up only through onError and showError.
     */
    fun startProcess(oaToken: String, tenantId: Int, postData: StartProcessJsonData) {
        getApiService().startProcess(oaToken, oaToken = oaToken, tenantId = tenantId, postData = postData)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        // The whole SuccessData is forwarded rather than a data field, so the view
                        // inspects the result wrapper itself.
                        mView?.startProcessSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * Reports through its own preDecreaseSuccess instead of the startProcessSuccess shared by the
     * submit-style calls.
     */
    fun preDecrease(oaToken: String, tenantId: Int, postData: PreDecrease) {
        getApiService().preDecrease(oaToken, oaToken = oaToken, tenantId = tenantId, postData = postData)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        mView?.preDecreaseSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * oaComplete, oaReject, stopProcess and registration all end in startProcessSuccess, so a view
     * that must react differently to them has to remember which call it made.
     */
    fun oaComplete(oaToken: String, tenantId: Int, postData: OaCompleteData) {
        getApiService().oaComplete(oaToken, oaToken = oaToken, tenantId = tenantId, postData = postData)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        // For example, if a view issues oaComplete and then oaReject, it receives
                        // two startProcessSuccess calls with nothing in the method name to tell
                        // them apart.
                        mView?.startProcessSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * Takes the same OaCompleteData body type as oaComplete; the two differ only in the endpoint
     * they call.
     */
    fun oaReject(oaToken: String, tenantId: Int, postData: OaCompleteData) {
        getApiService().oaReject(oaToken, oaToken = oaToken, tenantId = tenantId, postData = postData)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        mView?.startProcessSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * The caller builds the StopProcess body, and success is reported through startProcessSuccess
     * like the calls above.
     */
    fun stopProcess(oaToken: String, tenantId: Int, postData: StopProcess) {
        getApiService().stopProcess(oaToken, oaToken = oaToken, tenantId = tenantId, postData = postData)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        mView?.startProcessSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }


    /**
     * fileType and name are never sent with the upload; they only travel back to the view together
     * with the returned URL.
     */
    fun obsUploadFile(fileType: Int, name: String, file: File) {
        // upload runs off the main thread; an empty result means the upload failed
        Thread {
            // The returned string is used on the next line, so this call blocks the worker thread
            // until upload gives its result; the first argument is fixed, and fileType plays no
            // part in it.
            val saveUrl = OkHttpNet.getInstance().upload("0", file)
            // An empty result is dropped without calling showError or showContent, so the view
            // gets no signal at all for that outcome.
            if (saveUrl != "") {
                // This callback is made from the worker thread instead of going through the
                // scheduler transformer the Rx calls use, and the thread is not registered with
                // addDisposable.
                mView?.obsUploadFile(fileType, name, saveUrl)
            }
        }.start()
    }

    /**
     * goodsName is sent exactly as given; an empty name is passed through unchanged rather than
     * being turned into a separate request.
     */
    fun selectList(oaToken: String, tenantId: Int, goodsName: String) {
        getApiService().selectList(oaToken, oaToken = oaToken, tenantId = tenantId, goodsName = goodsName)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<GoodsResponseData>() {
                    override fun onSuccess(model: GoodsResponseData) {
                        showContent()
                        // Only model.data reaches the view, and the same holds for carSelectList
                        // below.
                        mView?.getGoodsSuccess(model.data)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * Takes no filter argument, so every call asks for the same list for the given tenant.
     */
    fun carSelectList(oaToken: String, tenantId: Int) {
        getApiService().carSelectList(oaToken, oaToken = oaToken, tenantId = tenantId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<CarListResponse>() {
                    override fun onSuccess(model: CarListResponse) {
                        showContent()
                        mView?.getCarsSuccess(model.data)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }


    /**
     * Sends a DocumentInfo body and, like the process calls, reports through startProcessSuccess,
     * whereas wenUpdate uses updateProcessSuccess.
     */
    fun registration(oaToken: String, tenantId: Int, postData: DocumentInfo) {
        getApiService().registration(oaToken, oaToken = oaToken, tenantId = tenantId, postData = postData)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        mView?.startProcessSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    fun wenUpdate(oaToken: String, tenantId: Int, postData: DocumentInfoUpdate) {
        getApiService().wenUpdate(oaToken, oaToken = oaToken, tenantId = tenantId, postData = postData)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        // Because of this separate callback, an update result can be told apart
                        // from the registration result, which goes to startProcessSuccess.
                        mView?.updateProcessSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * Looks up one record by id and forwards model.data; wenListByReceiptId below also takes an id
     * but forwards the whole ResponseWrapper.
     */
    fun wenFindDetailById(oaToken: String, tenantId: Int, id: String) {
        getApiService().wenFindDetailById(oaToken, oaToken = oaToken, tenantId = tenantId, id = id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<wenDetailEntity>() {
                    override fun onSuccess(model: wenDetailEntity) {
                        showContent()
                        mView?.wenFindDetailByIdSuccess(model.data)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    fun wenListByReceiptId(oaToken: String, tenantId: Int, id: String) {
        getApiService().wenListByReceiptId(oaToken, oaToken = oaToken, tenantId = tenantId, id = id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ResponseWrapper>() {
                    override fun onSuccess(model: ResponseWrapper) {
                        showContent()
                        // The wrapper is passed on whole, so unpacking it is left to the view.
                        mView?.wenListByReceiptIdSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }


    /**
     * startTime and endTime are sent as strings exactly as given; nothing here checks their format
     * or order, so an end before the start goes out unchanged.
     */
    fun selectMeetingRoomList(oaToken: String, tenantId: Int, startTime: String, endTime: String) {
        getApiService().selectMeetingRoomList(oaToken, oaToken = oaToken, tenantId = tenantId, startTime = startTime, endTime = endTime)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<MeetingRoomResponse>() {
                    override fun onSuccess(model: MeetingRoomResponse) {
                        showContent()
                        // The full MeetingRoomResponse is forwarded, not its data field, unlike
                        // the goods and car lists.
                        mView?.selectMeetingRoomSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    fun meetingRoomLock(
        oaToken: String,
        tenantId: Int,
        meetingRoomCode: String,
        startTime: String,
        endTime: String
    ) {
        // Arguments go to the MeetingRoom constructor by position as code, start, end, so swapping
        // the two times at the call site would send the reversed window without any error here.
        val roomLock = MeetingRoom(meetingRoomCode, startTime, endTime)
        getApiService().meetingRoomLock(oaToken, oaToken = oaToken, tenantId = tenantId, room = roomLock)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        mView?.lockMeetingRoomSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    fun leaveLock(
        oaToken: String,
        tenantId: Int,
        applyLeaveDays: Double,
        leaveType: Int,
        startTime: String,
        endTime: String
    ) {
        // For example, leaveLock(token, 7, 1.5, 2, start, end) sends ApplyLeaveDays(1.5, 2, start,
        // end); the Double allows fractional counts such as 1.5, and leaveType goes out as the raw
        // Int.
        val leaveDays = ApplyLeaveDays(applyLeaveDays, leaveType,startTime, endTime)
        getApiService().leaveLock(oaToken, oaToken = oaToken, tenantId = tenantId, days = leaveDays)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        mView?.leaveLockSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }


    /**
     * The caller builds the ApprovalNode query itself, and the full ApprovalProcessResponse is
     * forwarded.
     */
    fun getApprovalNodeList(oaToken: String, tenantId: Int, param: ApprovalNode) {
        getApiService().getApprovalNodeList(oaToken, oaToken = oaToken, tenantId = tenantId, param = param)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<ApprovalProcessResponse>() {
                    override fun onSuccess(model: ApprovalProcessResponse) {
                        showContent()
                        mView?.getApprovalNodeListSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }


    /**
     * Only the task id is sent; the view learns the outcome from the SuccessData handed to
     * claimTaskSuccess or from showError.
     */
    fun claimTask(oaToken: String, tenantId: Int, id: String) {
        getApiService().claimTask(oaToken, oaToken = oaToken, tenantId = tenantId, id = id)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        mView?.claimTaskSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * This presenter method is separate from the empty finished(isSuccess) override of the
     * ApiCallBack inside it, which only serves as that callback's completion hook.
     */
    fun finished(oaToken: String, tenantId: Int, id: String) {
        // request body for the finished query; both fields carry the same id
        data class PageInfo(val id: String, val processInstanceId: String)

        // PageInfo is local to this method, so no other code can build it; with id "42", the body
        // carries id "42" and processInstanceId "42".
        val pageInfo = PageInfo(id, id)
        getApiService().finished(oaToken, oaToken = oaToken, tenantId = tenantId, pageInfo = pageInfo)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<SuccessData>() {
                    override fun onSuccess(model: SuccessData) {
                        showContent()
                        mView?.finishedSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

    /**
     * Sends only the token and tenant id, with no dates or leave type, and passes the full
     * LeaveResponse to calculateDaysSuccess.
     */
    fun calculateDays(oaToken: String, tenantId: Int) {
        getApiService().calculateDays(oaToken, oaToken = oaToken, tenantId = tenantId)
                .doOnSubscribe { addDisposable(it) }
                .compose(RxScheduler.sync())
                .subscribe(object : ApiCallBack<LeaveResponse>() {
                    override fun onSuccess(model: LeaveResponse) {
                        showContent()
                        mView?.calculateDaysSuccess(model)
                    }

                    override fun onError(e: ApiException) {
                        showError(e)
                    }

                    override fun finished(isSuccess: Boolean) {
                    }
                })
    }

}
