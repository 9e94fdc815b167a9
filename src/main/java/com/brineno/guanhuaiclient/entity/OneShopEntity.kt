/*
 * Shop model that can be passed between Android components as a Parcelable. The Parcel constructor
 * reads fields back in the same order writeToParcel writes them: eleven strings, announceType,
 * three strings, carouselStatus, three strings, then onPackage and id. The nullable Int fields go
 * through writeValue and readValue, which record a null marker, so a missing number stays null
 * after the round trip. The CREATOR companion object is what the framework looks up to rebuild
 * instances.
 */
package com.brineno.guanhuaiclient.entity

import android.os.Parcel
import android.os.Parcelable

/** A shop: list entry of the category page and the shopDetails part of OneShopDetailEntity. */
data class OneShopEntity(
    val name: String? = null,
    val logo: String? = null,
    val mobile: String? = null,
    val addr: String? = null,
    val assess: String? = null,
    val startPrice: String? = null,
    val gs: String? = null, // "latitude,longitude"
    val label: String? = null,
    val receiveWay: String? = null,
    val pubType: String? = null,
    val announce: String? = null,
    val announceType: Int? = null,
    val announceStatus: String? = null,
    val announceUrl: String? = null,
    val carousel: String? = null,
    val carouselStatus: Int? = null,
    val carouselSize: String? = null,
    val description: String? = null,
    val time: String? = null,
    val onPackage: Int? = null,
    val id: Int? = null
) : Parcelable {

    /**
     * Any change to the order or count of fields must be made in writeToParcel too. Otherwise
     * values land in the wrong properties, or the reads run past the written data.
     */
    constructor(p: Parcel) : this(
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readString(), p.readString(), p.readString(), p.readString(), p.readString(),
        p.readValue(Int::class.java.classLoader) as Int?, p.readString(), p.readString(), p.readString(),
        p.readValue(Int::class.java.classLoader) as Int?, p.readString(), p.readString(), p.readString(),
        p.readValue(Int::class.java.classLoader) as Int?, p.readValue(Int::class.java.classLoader) as Int?
    )

    override fun writeToParcel(p: Parcel, flags: Int) {
        listOf(name, logo, mobile, addr, assess, startPrice, gs, label, receiveWay, pubType, announce).forEach { p.writeString(it) }
        p.writeValue(announceType)
        listOf(announceStatus, announceUrl, carousel).forEach { p.writeString(it) }
        p.writeValue(carouselStatus)
        listOf(carouselSize, description, time).forEach { p.writeString(it) }
        p.writeValue(onPackage)
        p.writeValue(id)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OneShopEntity> {
        override fun createFromParcel(parcel: Parcel) = OneShopEntity(parcel)
        /**
         * Returns an array of the requested size, filled with nulls, for the framework to
         * populate.
         */
        override fun newArray(size: Int): Array<OneShopEntity?> = arrayOfNulls(size)
    }
}
