/*
 * Carries an activity's rank display settings and flattens them into a Parcel for passing between
 * Android components. Each nullable Int is written as a flag, followed by its value only when the
 * flag is 1. The string list and rankMode come next. The Parcel constructor reads that same
 * sequence back in the same order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class RankSettingEntity(
    var activityId: Int? = null,
    var showRank: Int? = null,
    var showAward: Int? = null,
    var rankShowNum: Int? = null,
    var rankTypeList: ArrayList<String>? = null,
    var rankMode: Int = 0,
) :
    Parcelable {
    /**
     * Arguments evaluate left to right, so each flag is read before its value, and the field order
     * must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Example: activityId 5 writes 1 then 5, while null writes a lone 0.
        if (activityId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(activityId!!)
        }
        if (showRank == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(showRank!!)
        }
        if (showAward == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(showAward!!)
        }
        if (rankShowNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(rankShowNum!!)
        }
        parcel.writeStringList(rankTypeList)
        parcel.writeInt(rankMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RankSettingEntity> {
        override fun createFromParcel(parcel: Parcel): RankSettingEntity {
            return RankSettingEntity(parcel)
        }

        override fun newArray(size: Int): Array<RankSettingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
