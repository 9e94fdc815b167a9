/*
 * Function object that receives a list of ProductCategoryResponse and ignores it entirely,
 * whatever its size.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.ProductCategoryResponse

import java.util.ArrayList

internal object OneNewsOneShopVipShopPresenterIgnoreGetAllCategoryProductsResult : (ArrayList<ProductCategoryResponse>) -> Unit {
    override fun invoke(it: ArrayList<ProductCategoryResponse>) {
    }
}
