/*
 * Stores a participant record and writes it to a Parcel as an optional Id behind a 0/1 flag,
 * followed by two strings. ActivitySubmitEntity writes and reads this record inline, so changing
 * the field order here also changes that class's parcel layout.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 研学活动参与者信息
 */
data class ActivityUserEntity(
        var activityUserId: Int? = null, // 活动参与记录主键
        var userName: String? = null, // 用户昵称
        var avatar: String? = null // 用户头像
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ActivityUserEntity> = object : Parcelable.Creator<ActivityUserEntity> {
                        override fun createFromParcel(parcel: Parcel): ActivityUserEntity {
                                return ActivityUserEntity(
                                        activityUserId = if (parcel.readInt() == 0) null else parcel.readInt(),
                                        userName = parcel.readString(),
                                        avatar = parcel.readString()
                                )
                        }

                        override fun newArray(size: Int): Array<ActivityUserEntity?> {
                                return arrayOfNulls(size)
                        }
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                if (activityUserId == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(activityUserId!!)
                }
                // writeString accepts null and readString returns it, so the strings need no
                // presence flag.
                parcel.writeString(userName)
                parcel.writeString(avatar)
        }
}
