/*
 * Shows each product parameter as a row pairing its key text with its value text. It keeps no
 * state and handles no clicks.
 */
package com.dalrotia.client.ui.module_shop.popup

import com.brineno.guanhuaiclient.entity.ShopParamEntity
import com.dalrotia.client.databinding.ItemProductDetailBinding
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ProductDetailAdapter : BindingQuickAdapter<ShopParamEntity, ItemProductDetailBinding>() {
    override fun convert(
        holder: BindingHolder<ItemProductDetailBinding>,
        item: ShopParamEntity
    ) {
        val viewBinding = holder.binding
        viewBinding.textKey.text = item.key
        viewBinding.textValue.text = item.value
    }
}
