/*
 * Carries the same answer result as ActivitySubmitEntity, but refers to the participant only by an
 * Id instead of a nested user object. Every field is written as a plain int. Each nullable field
 * gets a 0/1 presence flag first, and createFromParcel reads the values back in that same order.
 * The layout differs from ActivitySubmitEntity from the very first field, so a parcel written by
 * one class cannot be read by the other's CREATOR.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 传递研学参与者Id的 研学活动提交实体
 */
data class ActivitySubmitWithUserIdEntity(
        var activityUserId: Int? = null, // 研学参与者Id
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
        val CREATOR: Parcelable.Creator<ActivitySubmitWithUserIdEntity> = object : Parcelable.Creator<ActivitySubmitWithUserIdEntity> {
            override fun createFromParcel(parcel: Parcel): ActivitySubmitWithUserIdEntity {
                // Reads run in argument order. For example, 1, 42, 0, 5 gives activityUserId 42,
                // activityId null and correctNum 5.
                return ActivitySubmitWithUserIdEntity(
                        activityUserId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        activityId = if (parcel.readInt() == 0) null else parcel.readInt(),
                        correctNum = parcel.readInt(),
                        errorNum = parcel.readInt(),
                        totalQaNum = parcel.readInt(),
                        responseTotalTime = if (parcel.readInt() == 0) null else parcel.readInt(),
                        totalScore = parcel.readInt(),
                        totalPoints = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            // Returns an empty array of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<ActivitySubmitWithUserIdEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag tells the reader whether a value follows: 0 means null with nothing after it,
        // and 1 means the next int is the Id.
        if (activityUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityUserId!!)
        }
        if (activityId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(activityId!!)
        }
        // The three counts and totalScore are non-null, so they have no flag.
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
        // totalPoints is written last, so it is the last value createFromParcel reads.
        if (totalPoints == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalPoints!!)
        }
    }
}
