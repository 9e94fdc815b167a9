/*
 * Cart item model that Android can pass through a Parcel: writeToParcel writes each field in
 * declaration order, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order. Nullable ints go through the private flag-prefixed helpers, strings through the
 * platform's string calls, and the refresh flag as a 0 or 1 int, so the write and read sequences
 * must always change together.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

// Nullable ints are stored as a presence flag (0 = null) followed by the value.
private fun Parcel.readNullableInt(): Int? = if (readInt() == 0) null else readInt()

/**
 * Writes one int for null and two otherwise, e.g. 5 becomes 1 then 5.
 */
private fun Parcel.writeNullableInt(value: Int?) {
    if (value == null) {
        writeInt(0)
    } else {
        writeInt(1)
        writeInt(value)
    }
}

data class AddCartEntity(
    var id: Int? = null,
    var shopId: Int? = null,
    var productCategoryId: Int? = null,
    var coinId: String? = null,
    var productId: Int? = null,
    var description: String? = null,
    var quantity: Int? = null,
    var price: String? = null,
    var pic: String? = null,
    var name: String? = null,
    var stock: Int? = null,
    var productSkuCode: String? = null,
    var productSkuId: Int? = null,
    var spData: String? = null,
    var isRefresh: Boolean = true
) : Parcelable {
    /**
     * Second view of isRefresh; renaming its setter keeps it from clashing on the JVM with the
     * setRefresh that isRefresh already generates.
     */
    @set:JvmName("refreshAlias") var refresh: Boolean get() = isRefresh; set(v) { isRefresh = v }

    /**
     * Arguments are read positionally, so their order must match writeToParcel exactly; one
     * mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readNullableInt(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeNullableInt(id)
        parcel.writeNullableInt(shopId)
        parcel.writeNullableInt(productCategoryId)
        parcel.writeString(coinId)
        parcel.writeNullableInt(productId)
        parcel.writeString(description)
        parcel.writeNullableInt(quantity)
        parcel.writeString(price)
        parcel.writeString(pic)
        parcel.writeString(name)
        parcel.writeNullableInt(stock)
        parcel.writeString(productSkuCode)
        parcel.writeNullableInt(productSkuId)
        parcel.writeString(spData)
        // Stored as 1 or 0; the constructor treats any nonzero int as true.
        parcel.writeInt(if (isRefresh) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddCartEntity> {
        override fun createFromParcel(parcel: Parcel): AddCartEntity {
            return AddCartEntity(parcel)
        }

        override fun newArray(size: Int): Array<AddCartEntity?> {
            return arrayOfNulls(size)
        }
    }
}
