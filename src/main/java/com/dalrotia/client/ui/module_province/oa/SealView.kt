/*
 * Defines the callbacks a presenter uses to hand back the results of the OA screens: users,
 * department trees, approval nodes, meeting rooms, goods, cars, leave calculations, process
 * details and comments, and process actions. All callbacks except obsUploadFile end in Success.
 * Presenters call them only after a request has returned.
 */
package com.dalrotia.client.ui.module_province.oa

import com.brineno.guanhuaiclient.entity.ApprovalProcessResponse
import com.brineno.guanhuaiclient.entity.CarInfo
import com.brineno.guanhuaiclient.entity.CommentData
import com.brineno.guanhuaiclient.entity.Data
import com.brineno.guanhuaiclient.entity.Dept
import com.brineno.guanhuaiclient.entity.DetailData
import com.brineno.guanhuaiclient.entity.GoodsData
import com.brineno.guanhuaiclient.entity.LeaveResponse
import com.brineno.guanhuaiclient.entity.MeetingRoomResponse
import com.brineno.guanhuaiclient.entity.ResponseWrapper
import com.brineno.guanhuaiclient.entity.SuccessData
import com.brineno.guanhuaiclient.entity.wenDetailEntity
import com.dalrotia.client.net.IView

import java.util.ArrayList

/**
 * Parameters typed as nullable can arrive as null, so implementations have to check before reading
 * them. Non-null ones such as the lockMeetingRoomSuccess and claimTaskSuccess data can be used
 * directly.
 */
interface SealView : IView {
    fun oaGetUserSuccess(data: Data)

    fun obsUploadFile(type: Int, name: String?, data: String?)

    fun getApprovalNodeListSuccess(data: ApprovalProcessResponse?)

    fun selectMeetingRoomSuccess(data: MeetingRoomResponse?)

    fun lockMeetingRoomSuccess(data: SuccessData)

    fun oaGetDeptTreeSuccess(data: ArrayList<Dept>?)

    fun getGoodsSuccess(data: ArrayList<GoodsData>)

    fun getCarsSuccess(data: ArrayList<CarInfo>)

    fun startProcessSuccess(data: SuccessData?)

    fun calculateDaysSuccess(data: LeaveResponse?)

    fun leaveLockSuccess(data: SuccessData?)

    /**
     * The detail and comment callbacks take non-null data, while process-action results such as
     * startProcessSuccess and finishedSuccess may be null.
     */
    fun getProcessDetailSuccess(data: DetailData)

    fun getlistCommentSuccess(data:ArrayList<CommentData>)

    fun finishedSuccess(data:SuccessData?)

    fun preDecreaseSuccess(data:SuccessData?)
    fun wenListByReceiptIdSuccess(data:ResponseWrapper)
    fun wenFindDetailByIdSuccess(data:wenDetailEntity.DataEntity)
    fun claimTaskSuccess(data:SuccessData)

    fun updateProcessSuccess(data:SuccessData?)
}
