/*
 * Holds one payment record and makes it Parcelable so it can travel inside an Intent or Bundle.
 * writeToParcel writes the fields in declaration order, and the CREATOR companion rebuilds the
 * object by reading them back in exactly that order. Only applyStatus and status can change after
 * construction.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class UserPaymentRecordEntity(
    val id: Int = 0,
    val logo: String? = null,
    val createdTime: String? = null,
    val appUserInfoId: Int = 0,
    val orderSn: String? = null,
    var applyStatus: Int = 0, // 状态1、草稿、2、待审核、10、审核通过、-1、审核未通过'
    var status: Int = 0, // -1、未选中 1、选中,
    val type: Int = 0, // 0、代扣款 1、外部付款
    val way: Int = 0, // 0、微信、1、支付宝、2、银行转账',
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val name: String? = null, // 名称
    val sname: String? = null, // 单位名称
    val spendCoinInfo: String? = null,
    val uploadFile: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<UserPaymentRecordEntity> {
        /**
         * A Parcel stores no field names, so the reads must match writeToParcel one for one.
         * Adding or reordering a property needs the same change in both methods.
         */
        override fun createFromParcel(parcel: Parcel): UserPaymentRecordEntity {
            return UserPaymentRecordEntity(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readSerializable() as BigDecimal,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
                )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<UserPaymentRecordEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * totalAmount is written with Java serialization rather than as a primitive, so
     * createFromParcel reads it with readSerializable and casts it back to BigDecimal. Null
     * strings are written as they are and come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(logo)
        parcel.writeString(createdTime)
        parcel.writeInt(appUserInfoId)
        parcel.writeString(orderSn)
        parcel.writeInt(applyStatus)
        parcel.writeInt(status)
        parcel.writeInt(type)
        parcel.writeInt(way)
        parcel.writeSerializable(totalAmount)
        parcel.writeString(name)
        parcel.writeString(sname)
        parcel.writeString(spendCoinInfo)
        parcel.writeString(uploadFile)
    }
}
