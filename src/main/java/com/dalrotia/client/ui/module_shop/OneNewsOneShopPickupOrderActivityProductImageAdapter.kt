/*
 * Adapter for a strip of product thumbnails in a pickup order. Each OrderItem's productPic is
 * loaded through GlideEngine as a rounded photo with rounding argument 10, a null picture is
 * passed as an empty string, and only the image is bound.
 */
package com.dalrotia.client.ui.module_shop

import com.brineno.guanhuaiclient.entity.OrderItem
import com.dalrotia.client.databinding.ItemPickupOrderProductImageBinding
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

class OneNewsOneShopPickupOrderActivityProductImageAdapter(private val activity: OneNewsOneShopPickupOrderActivity) : BindingQuickAdapter<OrderItem, ItemPickupOrderProductImageBinding>() {
    override fun convert(holder: BindingHolder<ItemPickupOrderProductImageBinding>, item: OrderItem) {
        val binding = holder.binding
        GlideEngine.getInstance().loadRoundedPhoto(activity,item.productPic?:"",binding.image,10)
    }
}
