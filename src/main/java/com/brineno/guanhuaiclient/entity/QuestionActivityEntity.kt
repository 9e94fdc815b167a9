/*
 * Carries a question activity's settings and moves them across an Android Parcel. writeToParcel
 * and CREATOR.createFromParcel must handle the fields in the same order: a presence flag then the
 * user, four limit and cost ints, then a presence flag, size and ids for the question list.
 * Changing one side without the other misreads every later field.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionActivityEntity(
        // "user": {}, // 用户
        var activityUser: ActivityUserEntity? = null,
        // "eachQaNum": $切换次数$,  // 每次切换的问题数
        var eachQaNum:Int = 0,
        // "qaLimitSec": $限制时长$, // 限制时长,单位秒
        var qaLimitSec:Int = 0,
        // "qaLimitType": $限制方式$, // 1:限制时长 2:限制次数
        var qaLimitType:Int = 0,
        // "point": $每问消耗$, // 每问消耗
        var point: Int = 0,
        // "questionIdList": [ // 问题列表
        var questionIdList: ArrayList<Int>? = null
): Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Writes 0 for a missing user, or 1 followed by the user's own data, so the reader
                // knows whether to parse a user.
                if (activityUser == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        activityUser?.writeToParcel(parcel, flags)
                }
                parcel.writeInt(eachQaNum)
                parcel.writeInt(qaLimitSec)
                parcel.writeInt(qaLimitType)
                parcel.writeInt(point)
                // For a list [7, 9] this writes 1, 2, 7, 9. A null list writes only 0 and an empty
                // list writes 1, 0, so null and empty stay distinct.
                if (questionIdList == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(questionIdList!!.size)
                        questionIdList!!.iterator().forEach {
                                parcel.writeInt(it)
                        }
                }
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<QuestionActivityEntity> {
                override fun createFromParcel(parcel: Parcel): QuestionActivityEntity {
                        var activityUser: ActivityUserEntity? = null
                        var eachQaNum = 0
                        var qaLimitSec = 0
                        var qaLimitType = 0
                        var point = 0
                        // Starts as an empty list so that read ids can be appended. It is set to
                        // null only when the flag read below is 0.
                        var questionIdList: ArrayList<Int>? = ArrayList<Int>()
                        // 0 marks a null user, otherwise the user follows
                        val hasActivityUser = parcel.readInt()
                        if (hasActivityUser == 0) {
                                activityUser = null
                        } else {
                                // Any nonzero flag means the user's fields follow. The user's own
                                // creator reads them back before the four ints.
                                activityUser = ActivityUserEntity.CREATOR.createFromParcel(parcel)
                        }
                        eachQaNum = parcel.readInt()
                        qaLimitSec = parcel.readInt()
                        qaLimitType = parcel.readInt()
                        point = parcel.readInt()
                        // 0 marks a null list, otherwise its size and items follow
                        val hasQuestionIdList = parcel.readInt()
                        if (hasQuestionIdList == 0) {
                                questionIdList = null
                        } else {
                                val size = parcel.readInt()
                                for (i in 0 until size) {
                                        val id = parcel.readInt()
                                        questionIdList!!.add(id)
                                }
                        }
                        // Constructor arguments go in declaration order, matching the read order
                        // above.
                        val activityEntity = QuestionActivityEntity(activityUser, eachQaNum,
                                qaLimitSec, qaLimitType, point, questionIdList)
                        return activityEntity
                }

                override fun newArray(size: Int): Array<QuestionActivityEntity?> {
                        return arrayOfNulls(size)
                }

        }
}
