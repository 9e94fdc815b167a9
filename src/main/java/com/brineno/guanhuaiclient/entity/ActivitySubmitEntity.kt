/*
 * Holds one participant's answer result for a research activity (counts, time, score and points)
 * and lets Android pass it between components as a Parcel. writeToParcel writes the fields in a
 * fixed order, and each nullable field is preceded by a 0/1 presence flag. CREATOR reads the
 * fields back in that same order. The nested participant is written inline by its own
 * writeToParcel and read back by its own CREATOR. Adding, removing or reordering a field on one
 * side only shifts every later read.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 研学活动用户提交答案
 */
data class ActivitySubmitEntity(
        var activityUser: ActivityUserEntity? = null, // 活动参与者信息
        var activityId: Int? = null, // 活动主键
        var correctNum: Int = 0, // 回答正确的问题数量
        var errorNum: Int = 0, // 回答错误的问题数量
        var totalQaNum: Int = 0, // 问题总数量
        var responseTotalTime: Int? = null, // 答题总用时
        var totalScore: Int = 0, // 活动总得分
        var totalPoints: Int? = null // 获得的积分
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivitySubmitEntity> = object : Parcelable.Creator<ActivitySubmitEntity> {
            override fun createFromParcel(parcel: Parcel): ActivitySubmitEntity {
                // Named arguments are evaluated in the order written, so the reads happen top to
                // bottom. For example, a stream of 0, 3 gives a null activityId and then
                // correctNum 3.
                return ActivitySubmitEntity(
                        activityUser = if (parcel.readInt() == 0) null else ActivityUserEntity.CREATOR.createFromParcel(parcel),
                        activityId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        correctNum = parcel.readInt(),
                        errorNum = parcel.readInt(),
                        totalQaNum = parcel.readInt(),
                        responseTotalTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                        totalScore = parcel.readInt(),
                        totalPoints = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ActivitySubmitEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (activityUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // activityUser is a mutable property, so it is not smart-cast; the null case was
            // handled just above.
            activityUser!!.writeToParcel(parcel, flags)
        }
        if (activityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityId!!)
        }
        // Non-null counts are written bare, with no flag, and are read the same way.
        parcel.writeInt(correctNum)
        parcel.writeInt(errorNum)
        parcel.writeInt(totalQaNum)
        if (responseTotalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(responseTotalTime!!)
        }
        parcel.writeInt(totalScore)
        if (totalPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPoints!!)
        }
    }
}
