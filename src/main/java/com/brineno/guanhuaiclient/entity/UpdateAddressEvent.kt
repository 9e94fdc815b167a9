/*
 * Wraps one ShopAddressEntity in a read-only property and has no other members.
 */
package com.brineno.guanhuaiclient.entity

class UpdateAddressEvent(val mShopAddressEntity: ShopAddressEntity)
