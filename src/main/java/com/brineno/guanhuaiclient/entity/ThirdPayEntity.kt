/*
 * Parcelable payment record: writeToParcel and CREATOR must agree on three strings followed by one
 * int, in the same order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class ThirdPayEntity(
    var orderSn: String = "",
    var payAmount: String = "",
    var description: String = "",
    var payType: Int = 2
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ThirdPayEntity> {
            override fun createFromParcel(parcel: Parcel): ThirdPayEntity {
                // Reads the fields in write order; the !! assertions throw if a string comes back
                // null.
                return ThirdPayEntity(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ThirdPayEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * This order sets the layout that createFromParcel reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderSn)
        parcel.writeString(payAmount)
        parcel.writeString(description)
        parcel.writeInt(payType)
    }
}
