/*
 * Fills one row of an order's item list with the product picture and the product name plus
 * quantity.
 */
package com.dalrotia.client.ui.module_shop.fragment

import com.brineno.guanhuaiclient.entity.OrderItem
import com.dalrotia.client.databinding.ItemOrderImageAndNameBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class ShopOrderListFragmentOrderItemAdapter : BindingQuickAdapter<OrderItem, ItemOrderImageAndNameBinding>() {
    override fun convert(holder: BindingQuickAdapter.BindingHolder<ItemOrderImageAndNameBinding>, item: OrderItem) {
        val binding = holder.binding
        // A missing picture URL is passed as an empty string, and 10 is passed as the rounding
        // value.
        GlideEngine.getInstance().loadRoundedPhoto(context, item.productPic ?: "", binding.productImage, 10)
        // A product "Tea" with quantity 2 shows as "Tea x 2".
        binding.productName.text = (item.productName + " x " + item.productQuantity)
    }

}
