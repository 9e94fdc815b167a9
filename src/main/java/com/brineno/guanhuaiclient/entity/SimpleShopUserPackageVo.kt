/*
 * Carries a user's shop package record between Android components by flattening its twelve fields
 * into a Parcel and rebuilding them through Creator. writeToParcel and createFromParcel must use
 * the same order: four ints, four strings, three ints, then one double.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

data class SimpleShopUserPackageVo(
        val id: Int = 0,// 套餐ID
        val userId: Int = 0,
        val shopId: Int = 0,
        val userPackageId: Int = 0,
        val createTime: String = "",// 记录创建时间
        val expirTime: String = "",// 套餐过期时间
        val name: String = "",
        val description: String = "",
        val validDays: Int = 0,// 套餐有效天数, 0表示无期限
        val freeUnit: Int = 1, // 是否按照流量时长计费,1时按流量,2时按时长
        val freePeriod: Int = 7, // 套餐包含时长(单位天)
        val leftNum: Double = 0.0// 剩余数值
) : Parcelable {

        /**
         * Zero means no file descriptors are written into the parcel.
         */
        override fun describeContents() = 0

        /**
         * This order is the parcel layout; adding or reordering a field needs the same change in
         * createFromParcel, or later values are read from the wrong positions.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(id)
                out.writeInt(userId)
                out.writeInt(shopId)
                out.writeInt(userPackageId)
                out.writeString(createTime)
                out.writeString(expirTime)
                out.writeString(name)
                out.writeString(description)
                out.writeInt(validDays)
                out.writeInt(freeUnit)
                out.writeInt(freePeriod)
                out.writeDouble(leftNum)
        }

        class Creator : Parcelable.Creator<SimpleShopUserPackageVo> {
                /**
                 * The !! on each string throws NullPointerException if the parcel holds null at
                 * that position.
                 */
                override fun createFromParcel(source: Parcel): SimpleShopUserPackageVo = SimpleShopUserPackageVo(
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readInt(),
                        source.readInt(),
                        source.readDouble()
                )

                override fun newArray(size: Int): Array<SimpleShopUserPackageVo?> = arrayOfNulls(size)
        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<SimpleShopUserPackageVo> = Creator()
        }
}
