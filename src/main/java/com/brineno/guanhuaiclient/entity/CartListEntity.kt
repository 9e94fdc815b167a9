/*
 * Wraps a list of AddCartEntity as a Parcelable, writing the count then each item, and Creator
 * reads them back in that same order.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class CartListEntity(
    var cartList: ArrayList<AddCartEntity> = ArrayList()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartListEntity> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cartList.size)
        for (item in cartList) {
            item.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CartListEntity> {
        override fun createFromParcel(parcel: Parcel): CartListEntity {
            val size = parcel.readInt()
            val list = ArrayList<AddCartEntity>(size)
            // The loop relies on the count written first, because each createFromParcel call
            // consumes one item's fields from the shared parcel.
            for (i in 0 until size) {
                list.add(AddCartEntity.CREATOR.createFromParcel(parcel))
            }
            return CartListEntity(list)
        }

        override fun newArray(size: Int): Array<CartListEntity?> {
            return arrayOfNulls(size)
        }
    }
}
