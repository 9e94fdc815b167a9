/*
 * Click handler for a product item's add control. Products with an attribute category go to the
 * presenter for their SKU list. Other products get one more in their quantity, capped at stock.
 * The binding shows the new count, and an UpdateCartEvent goes out on the default EventBus.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.dalrotia.client.databinding.ItemVipShopProductListBinding

import org.greenrobot.eventbus.EventBus

internal class OneNewsOneShopVipMoreProductActivityProductAddClickListener(
    private val item: ShopProductEntity,
    private val activity: OneNewsOneShopVipMoreProductActivity,
    private val binding: ItemVipShopProductListBinding
): (View) -> Unit {
    override fun invoke(view: View) {
        if (item.productAttributeCategoryId != null) {
            activity.mPresenter?.getShopProductSkuList(item)
        } else {
            // Zero or negative stock stops here with a toast, so nothing is shown or posted.
            if (item.stock <= 0) {
                ToastUtils.showShort("库存为0，无法加入购物车")
                return
            }
            // E.g. stock 5 and quantity 5: a toast, quantity stays 5, and it is still posted.
            if (item.quantity < item.stock) {
                item.quantity++
            } else {
                ToastUtils.showShort("库存为${item.stock}，购物车无法加入更多")
                item.quantity = item.stock
            }
            binding.productSub.visibility = View.VISIBLE
            binding.productNum.visibility = View.VISIBLE
            binding.productNum.text = item.quantity.toString()
            val entity = AddCartEntity()
            entity.productId = item.id
            entity.coinId = item.coinId
            entity.quantity = item.quantity
            entity.price = item.price
            entity.pic = item.pic
            entity.name = item.name
            entity.productSkuId = item.productSkuId
            entity.description = item.description
            entity.stock = item.stock
            entity.refresh = false
            entity.productCategoryId = item.productCategoryId
            EventBus.getDefault().post(UpdateCartEvent(entity))
        }
    }
}
