/*
 * Bundles a shop's category list with its shop details and makes them passable through an Android
 * Parcel. Both the list and the details are written behind a 1 or 0 presence marker. Each nested
 * object writes and reads itself through its own writeToParcel and CREATOR, so the byte layouts of
 * all three classes must stay aligned.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class OneShopDetailEntity(
        val productClass: ArrayList<OneShopCategoryEntity>? = null,
        val shopDetails: OneShopEntity? = null) : Parcelable {

    // Each nullable part is preceded by a presence flag; the list also carries its size
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else {
                // The size follows a presence marker of 1. For two categories the reader sees 1, 2
                // and then two category records.
                val size = parcel.readInt()
                // The size pre-sizes the list's capacity, and the loop below adds exactly that
                // many entries.
                val list = ArrayList<OneShopCategoryEntity>(size)
                for (i in 0 until size) {
                    // Each element consumes its own markers, name and flag, leaving the parcel
                    // positioned at the next record.
                    list.add(OneShopCategoryEntity.CREATOR.createFromParcel(parcel))
                }
                list
            },
            if (parcel.readInt() == 0) null else OneShopEntity.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (productClass == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productClass.size)
            // Elements carry no per-element null marker, so the reader expects exactly size
            // complete category records.
            for (shopCategoryEntity in productClass) {
                shopCategoryEntity.writeToParcel(parcel, flags)
            }
        }
        if (shopDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The details are written inline after the marker, and the reader rebuilds them
            // through OneShopEntity.CREATOR.
            shopDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OneShopDetailEntity> {
        override fun createFromParcel(parcel: Parcel): OneShopDetailEntity {
            return OneShopDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<OneShopDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
