/*
 * Click handler for a VIP product's minus button. Products with SKU variants only post a
 * ShowCartEvent, which leaves the change to the cart view. For others, the handler lowers the
 * local count, updates the row and tells the cart through EventBus either to delete the entry or
 * to update its quantity.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.dalrotia.client.databinding.ItemVipShopProductListBinding

import org.greenrobot.eventbus.EventBus

/*
减少某商品在购物车中的数量的点击事件监听
 */
class OneNewsOneShopVipProductListActivityProductSubClickListener(private val item: ShopProductEntity, private val binding: ItemVipShopProductListBinding) : (View)->Unit {

    override fun invoke(view: View) {
        // A non-null attribute category marks a product with SKU variants.
        if (item.productAttributeCategoryId != null){
            EventBus.getDefault().post(ShowCartEvent())
        }else{
            // If the count is already zero or less, hide the controls and clamp it to 0. The code
            // then returns, so nothing below runs and the count never goes
            // negative.
            if (item.quantity <= 0){
                binding.productSub.visibility = View.INVISIBLE
                binding.productNum.visibility = View.INVISIBLE
                item.quantity = 0
                return
            }
            // Going from 1 to 0 removes the product: both controls hide, and the DeleteCartEvent
            // carries only the product and SKU ids.
            if( item.quantity == 1){
                item.quantity = 0
                binding.productSub.visibility = View.INVISIBLE
                binding.productNum.visibility = View.INVISIBLE
                val addCartEntity = AddCartEntity()
                addCartEntity.refresh = false
                addCartEntity.productId = item.id
                addCartEntity.productSkuId = item.productSkuId
                EventBus.getDefault().post(DeleteCartEvent(addCartEntity))
            }else{
                // For example, quantity 3 becomes 2, the counter shows 2, and an UpdateCartEvent
                // carries the full entry with quantity 2.
                item.quantity -= 1
                binding.productNum.setText(item.quantity.toString())
                val addCartEntity = AddCartEntity()
                addCartEntity.productId = item.id
                addCartEntity.coinId = item.coinId
                addCartEntity.quantity = item.quantity
                addCartEntity.price = item.price
                addCartEntity.pic = item.pic
                addCartEntity.productSkuId = item.productSkuId
                addCartEntity.name = item.name
                addCartEntity.description = item.description
                addCartEntity.stock = item.stock
                addCartEntity.refresh = false
                addCartEntity.productCategoryId = item.productCategoryId
                EventBus.getDefault().post(UpdateCartEvent(addCartEntity))
            }
        }
    }
}
