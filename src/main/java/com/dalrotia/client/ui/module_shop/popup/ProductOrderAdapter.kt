/*
 * Binds each cart promotion line in the order popup. Each row shows a rounded product image, the
 * quantity as "x" plus the count, the attribute values from productAttr, the product name, and the
 * amount from calculateTotalAmount.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context

import com.brineno.guanhuaiclient.entity.CartPromotionItem
import com.dalrotia.client.databinding.ItemShopProductOrderBinding
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.json.JSONArray

class ProductOrderAdapter(context: Context) :
    BindingQuickAdapter<CartPromotionItem, ItemShopProductOrderBinding>() {
    override fun convert(
        holder: BindingHolder<ItemShopProductOrderBinding>,
        item: CartPromotionItem
    ) {
        val binding = holder.binding

        GlideEngine.getInstance().loadRoundedPhoto(
            context,
            item.pic ?: "",
            binding.image,
            10
        )

        binding.productQuantity.text = "x${item.quantity}"

        // productAttr is a JSON array of attributes; join their "value" entries
        val sku = item.productAttr
        var skuTxt = ""
        // When productAttr is null or empty, productDesc is not set here.
        if (!sku.isNullOrEmpty()) {
            // Parsing throws JSONException if productAttr is not a JSON array, and getJSONObject
            // throws if an element is not an object.
            val skuJson = JSONArray(sku)
            if (skuJson.length() > 0) {
                for (i in 0..< skuJson.length() step 1) {
                    val jsonObject = skuJson.getJSONObject(i)
                    if (jsonObject.has("value")) {
                        val value = jsonObject.getString("value")
                        // Values are appended with no separator, so
                        // [{"value":"Red"},{"value":"L"}] gives "RedL". Objects without "value"
                        // are skipped.
                        skuTxt += value
                    }
                }
            }
            binding.productDesc.text = skuTxt
        }

        binding.productName.text = item.productName
        binding.price.text = item.calculateTotalAmount()
    }

}
