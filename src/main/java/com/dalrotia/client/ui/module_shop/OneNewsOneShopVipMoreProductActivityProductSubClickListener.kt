/*
 * Click handler for a product item's subtract control. Attribute products open ProductCartPopup
 * over the activity's cart list; others lose one from their quantity. Dropping to zero hides the
 * count and subtract controls and posts a DeleteCartEvent keyed by product and SKU id. Above that,
 * the new count is shown and an UpdateCartEvent with the item's cart fields is posted on the
 * default EventBus.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.lxj.xpopup.XPopup
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ui.module_shop.popup.ProductCartPopup

import org.greenrobot.eventbus.EventBus

internal class OneNewsOneShopVipMoreProductActivityProductSubClickListener(
    private val item: ShopProductEntity,
    private val activity: OneNewsOneShopVipMoreProductActivity,
    private val binding: ItemVipShopProductListBinding
): (View) -> Unit {
    override fun invoke(view: View) {
        // Products with attributes are edited in the cart popup instead of here
        if (item.productAttributeCategoryId != null) {
            XPopup.Builder(activity).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                .asCustom(ProductCartPopup(activity, activity.mCartListEntity.cartList, false))
                .show()
        } else {
            // A non-positive quantity is clamped to 0 and the controls are hidden. The handler then
            // returns without posting any cart change.
            if (item.quantity <= 0) {
                binding.productSub.visibility = View.INVISIBLE
                binding.productNum.visibility = View.INVISIBLE
                item.quantity = 0
                return
            }
            // From 1 the item drops to 0 and leaves the cart through a delete event, which carries
            // only the product and SKU ids with refresh false.
            if (item.quantity == 1) {
                item.quantity = 0
                binding.productSub.visibility = View.INVISIBLE
                binding.productNum.visibility = View.INVISIBLE
                val cartEntity = AddCartEntity()
                cartEntity.refresh = false
                cartEntity.productId = item.id
                cartEntity.productSkuId = item.productSkuId
                EventBus.getDefault().post(DeleteCartEvent(cartEntity))
            } else {
                // E.g. quantity 3 becomes 2, and the update event carries the new total 2, not a
                // change of minus one.
                item.quantity--
                binding.productNum.text = item.quantity.toString()
                val entity = AddCartEntity()
                entity.productId = item.id
                entity.coinId = item.coinId
                entity.quantity = item.quantity
                entity.price = item.price
                entity.pic = item.pic
                entity.productSkuId = item.productSkuId
                entity.name = item.name
                entity.description = item.description
                entity.stock = item.stock
                entity.refresh = false
                entity.productCategoryId = item.productCategoryId
                EventBus.getDefault().post(UpdateCartEvent(entity))

            }
        }

    }
}
