/*
 * Handles a tap on a product's add button in the shop list. Products with an attribute category go
 * to the presenter to fetch SKUs. Other products have their quantity raised by one, up to their
 * stock. The row's minus button and count are then shown, and an UpdateCartEvent with the new
 * total is posted on the default EventBus for cart subscribers.
 */
package com.dalrotia.client.ui.module_shop.fragment

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.dalrotia.client.databinding.ItemShopProductListBinding

import org.greenrobot.eventbus.EventBus

internal class ShopProductListFragmentProductAddClickListener(
        private val item: ShopProductEntity,
        private val fragment: ShopProductListFragment,
        private val binding: ItemShopProductListBinding
) : (View) -> Unit {
    override fun invoke(it: View) {
        // Products with attributes need a SKU choice first
        if (item.productAttributeCategoryId != null) {
            fragment.mPresenter?.getShopProductSkuList(item)
        } else {
            // With zero or negative stock the method stops here: quantity is unchanged and no
            // event is posted.
            if (item.stock <= 0) {
                ToastUtils.showShort("库存为0，无法加入购物车")
                return
            }
            // With stock 3, quantity 2 becomes 3; at 3 the toast shows and quantity is clamped to
            // 3, yet the event below is still posted.
            if (item.quantity < item.stock) {
                item.quantity++
            } else {
                ToastUtils.showShort("库存为${item.stock}，购物车无法加入更多")
                item.quantity = item.stock
            }
            binding.productSub.visibility = View.VISIBLE
            binding.productNum.visibility = View.VISIBLE
            binding.productNum.text = item.quantity.toString()

            val addCartEntity = AddCartEntity()
            addCartEntity.productId = item.id
            addCartEntity.coinId = item.coinId
            addCartEntity.quantity = item.quantity
            addCartEntity.price = item.price
            addCartEntity.pic = item.pic
            addCartEntity.name = item.name
            addCartEntity.productSkuId = item.productSkuId
            addCartEntity.description = item.description
            addCartEntity.stock = item.stock
            addCartEntity.refresh = false
            addCartEntity.productCategoryId = item.productCategoryId

            // The event carries the absolute quantity, not a delta.
            EventBus.getDefault().post(UpdateCartEvent(addCartEntity))
        }
    }
}
