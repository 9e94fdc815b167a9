/*
 * Carries a flat record of ids, text fields and one nullable createTime, and lets Android pass it
 * between components as a Parcelable. writeToParcel writes all thirteen values in constructor
 * order, and CREATOR's createFromParcel reads them back in that same order straight into the
 * constructor. Because the two lists mirror each other, both must change together.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class SelfPickupEntity(
    val id: Int = 0,
    val name: String = "",
    val pic: String = "",
    val shopId: Int = 0,
    val phone: String = "",
    val detailAddress: String = "",
    val businessHours: String = "",
    val deleted: Int = 0,
    val gs: String = "",
    val type: Int = 0,
    val closeTime: String = "",
    val appId: Int = 0,
    val createTime: String? = null
):Parcelable{

    /**
     * This write order defines the parcel layout; adding or reordering a field here without the
     * same change in createFromParcel shifts every later read.
     */
    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(pic)
        parcel.writeInt(shopId)
        parcel.writeString(phone)
        parcel.writeString(detailAddress)
        parcel.writeString(businessHours)
        parcel.writeInt(deleted)
        parcel.writeString(gs)
        parcel.writeInt(type)
        parcel.writeString(closeTime)
        parcel.writeInt(appId)
        // createTime is the only nullable field: writeString accepts null, and the matching read
        // below has no non-null assertion.
        parcel.writeString(createTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelfPickupEntity> {
        override fun createFromParcel(parcel: android.os.Parcel): SelfPickupEntity {
            // Each non-null String is read with !!, so a parcel holding null in one of those slots
            // throws NullPointerException here.
            return SelfPickupEntity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
            }

        override fun newArray(size: Int): Array<SelfPickupEntity?> {
            return arrayOfNulls(size)
            }

        }
}
