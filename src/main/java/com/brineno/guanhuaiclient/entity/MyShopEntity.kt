/*
 * Holds one shop record as a data class of mutable properties, each with a default, so an instance
 * can be built with no arguments and filled in later. Text values are nullable strings defaulting
 * to null, while the two Int fields default to 1. The custom toString prints every property,
 * including the nested record.
 */
package com.brineno.guanhuaiclient.entity

/**
 * Being a data class, equals, hashCode and copy use all 22 constructor properties, so changing a
 * var after putting the object in a hash set alters its hash.
 */
data class MyShopEntity(
        var id: String? = null,
        var commercialName: String? = null,
        var phone: String? = null,
        var address: String? = null,
        var businessHoursBegin: String? = null,
        var businessHoursEnd: String? = null,
        var logo: String? = null,
        var managementStattus: Int = 1,
        var status: Int = 1,
        var mediaId: String? = null,
        var discount: String? = null,
        var idCard: String? = null,
        var idCardFront: String? = null,
        var idCardReverse: String? = null,
        var companyLicense: String? = null,
        var idCardValid: String? = null,
        var introduction: String? = null,
        var classId: String? = null,
        var className: String? = null,
        var creationTime: String? = null,
        var creationUserName: String? = null,
        var convergenceUserBalanceEntityPage: StoreRecordRecordsEntity? = null
) {
    override fun toString(): String {
        // A null property prints as "null", and the nested entity prints through its own toString.
        return "MyShopEntity(id=$id, commercialName=$commercialName, phone=$phone, address=$address, businessHoursBegin=$businessHoursBegin, businessHoursEnd=$businessHoursEnd, logo=$logo, managementStattus=$managementStattus, status=$status, mediaId=$mediaId, discount=$discount, idCard=$idCard, idCardFront=$idCardFront, idCardReverse=$idCardReverse, companyLicense=$companyLicense, idCardValid=$idCardValid, introduction=$introduction, classId=$classId, className=$className, creationTime=$creationTime, creationUserName=$creationUserName, convergenceUserBalanceEntityPage=$convergenceUserBalanceEntityPage)"
    }
}
