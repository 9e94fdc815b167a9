/*
 * Holds a shop category with an id, a parent id, a name and a mutable selection flag, and lets it
 * pass through an Android Parcel. The Parcel constructor must read in the same order writeToParcel
 * writes. Each nullable Int goes out as a 1 or 0 presence marker, followed by the value only when
 * it is present. Then come the name and the flag.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class OneShopCategoryEntity(
        val id: Int? = null,
        val parentId: Int? = null,
        val name: String? = null,
        var isSelect: Boolean = false) : Parcelable {

    /**
     * A marker of 0 yields null and consumes no value, so id 5 with a null parent reads back from
     * the sequence 1, 5, 0.
     */
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readInt() != 0)


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (parentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentId)
        }
        parcel.writeString(name)
        // The Boolean is stored as 1 or 0, and the constructor treats any nonzero value as true.
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<OneShopCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): OneShopCategoryEntity {
            return OneShopCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<OneShopCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
