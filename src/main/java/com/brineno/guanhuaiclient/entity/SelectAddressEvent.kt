package com.brineno.guanhuaiclient.entity

/**
 * 选择地址
 */
class SelectAddressEvent(val mShopAddressEntity: ShopAddressEntity) {
}
