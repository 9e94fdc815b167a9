/*
 * Pairs msg and code with a nullable MyShopDataEntity under ConvergenceShopOperatingDataVo; all
 * fields default to null.
 */
package com.brineno.guanhuaiclient.entity

data class StoreMyShopDataEntity(
    var msg: String? = null,
    var code: Int? = null,
    var ConvergenceShopOperatingDataVo: MyShopDataEntity? = null
)
