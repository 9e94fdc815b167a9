/*
 * Holds one line of an order and lets Android pass it between components inside a Parcel.
 * writeToParcel writes the seventeen fields in one fixed order, and CREATOR reads them back in
 * that same order into the constructor. Because the stream is untagged, adding, removing or
 * reordering a field in one place needs the same change in the other, or later values are read
 * into the wrong fields.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class OrderItem(
    val id: Int = 0,
    val orderId: Int = 0,
    val orderSn: String? = null,
    val productId: Int = 0,
    val productPic: String? = null,
    val productName: String? = null,
    val productPrice: BigDecimal? = null,
    val productQuantity: Int = 0,
    val productSkuId: Int  = 0 ,
    val productSkuCode: String? = null,
    val promotionName: String? = null,
    val promotionAmount: BigDecimal? = null,
    val giftIntegration: Int  = 0 ,
    val giftGrowth: Int  = 0 ,
    val productAttr: String? = null,
    val shopId: Int  = 0 ,
    val appId: Int  = 0
): Parcelable {
    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(orderId)
        parcel.writeString(orderSn)
        parcel.writeInt(productId)
        parcel.writeString(productPic)
        parcel.writeString(productName)
        // Parcel has no decimal type, so the BigDecimal goes through Java serialization; a null
        // price is written as null and read back as null.
        parcel.writeSerializable(productPrice)
        parcel.writeInt(productQuantity)
        parcel.writeInt(productSkuId)
        parcel.writeString(productSkuCode)
        parcel.writeString(promotionName)
        parcel.writeSerializable(promotionAmount)
        parcel.writeInt(giftIntegration)
        parcel.writeInt(giftGrowth)
        parcel.writeString(productAttr)
        parcel.writeInt(shopId)
        parcel.writeInt(appId)
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * when it unparcels.
     */
    companion object CREATOR : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // The arguments are positional and must match the write order exactly, for example the
            // second readSerializable must be promotionAmount.
            return OrderItem(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

}
