/*
 * Stores one delivery address for a member and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields into a parcel, and the CREATOR companion rebuilds
 * an instance by reading them back in the same sequence.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class ShopAddressEntity(val id: Int = 0,
                             val memberId: Int = 0,
                             var name: String? = null,
                             var phoneNumber: String? = null,
                             var defaultStatus: Int = 0,//默认='1'
                             var postCode: String? = null,//邮政编码
                             var province: String? = null,
                             var city: String? = null,
                             var region: String? = null,
                             var detailAddress: String? = null): Parcelable {


    /**
     * Android finds this companion through the class's static CREATOR field when it recreates
     * addresses from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShopAddressEntity> {
        override fun createFromParcel(parcel: Parcel): ShopAddressEntity {
            // Reads must follow writeToParcel's sequence exactly (int, int, two strings, int, five
            // strings); any mismatch shifts every later field.
            return ShopAddressEntity(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(),
                parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ShopAddressEntity?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a property here requires the matching read at the same position in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(memberId)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeInt(defaultStatus)
        parcel.writeString(postCode)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(region)
        parcel.writeString(detailAddress)
    }
}
