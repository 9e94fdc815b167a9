/*
 * Defaults to hasPackage 0 and an empty list, so building it with no arguments works.
 */
package com.brineno.guanhuaiclient.entity

data class UserPackageInfo(

        val hasPackage:Int = 0,
        val simpleShopUserPackageVos: ArrayList<SimpleShopUserPackageVo> = ArrayList()
)
