/*
 * Binds each product row of a category list to the activity's shared cart list and turns row taps
 * into cart events. For each row, convert first works out the shown count from the cart list, then
 * chooses which controls to show, then wires the click handlers. Minus and plus taps change the
 * item's quantity in place and post delete or update events on the default EventBus. Products with
 * an attribute category skip these direct edits and go through the presenter's SKU list or a
 * show-cart event instead.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.ShowCartEvent
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.dalrotia.client.databinding.ItemVipShopProductListBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus

    class OneNewsOneShopVipShopActivityCategoryProductAdapter internal constructor(private val activity: OneNewsOneShopVipShopActivity) : BindingQuickAdapter<ShopProductEntity, ItemVipShopProductListBinding>() {
        /**
         * Runs for each bound row; the count is worked out again from the cart list every time, so
         * a rebind shows the cart's totals and drops any count set by earlier taps.
         */
        override fun convert(holder: BindingHolder<ItemVipShopProductListBinding>, item: ShopProductEntity) {
            val binding = holder.binding
            // Sum the quantities of this product already in the cart
            var quantity = 0
            if (activity.mCartListEntity.cartList.isNotEmpty()) {
                val list = activity.mCartListEntity.cartList
                for (entity in list) {
                    if (entity.productId != null && entity.productId == item.id) {
                        val entryQuantity = entity.quantity
                        // A cart entry with a null quantity counts as one; for example, entries
                        // for this product with quantities 2 and null give 3.
                        quantity += entryQuantity ?: 1
                    }
                }
            }
            // Stored on the item so the click handlers below start from the cart total.
            item.quantity = quantity
            // Three states: in the cart shows minus and count; not in the cart with no attribute
            // category shows only plus, with minus and count hidden but keeping their space; with
            // an attribute category shows the select layout instead.
            if (quantity > 0) {
                binding.addLayout.visibility = View.VISIBLE
                binding.selectLayout.visibility = View.GONE
                binding.productSub.visibility = View.VISIBLE
                binding.productNum.visibility = View.VISIBLE
                binding.productNum.text = item.quantity.toString()
            } else {
                if (item.productAttributeCategoryId == null) {
                    binding.addLayout.visibility = View.VISIBLE
                    binding.selectLayout.visibility = View.GONE
                    binding.productSub.visibility = View.INVISIBLE
                    binding.productNum.visibility = View.INVISIBLE
                } else {
                    binding.selectLayout.visibility = View.VISIBLE
                    binding.addLayout.visibility = View.GONE
                }
            }
            GlideEngine.getInstance().loadRoundedPhoto(activity, item.pic ?: "", binding.image, 10)
            binding.productName.text = item.name
            binding.oldPrice.text = item.originalPrice
            binding.price.text = item.price
            binding.sale.text = "销量" + item.sale

            // Products with an attribute category ask the presenter for their SKU list before
            // anything goes to the cart.
            binding.selectLayout.clickNoRepeat {
                activity.mPresenter?.getShopProductSkuList(item)
            }
            // A tap anywhere else on the row opens the product detail screen, passing the id as a
            // string.
            binding.root.clickNoRepeat {
                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopProductDetailActivity")
                    .withString("product_id", item.id.toString())
                    .navigation()
            }
            binding.productSub.clickNoRepeat {
                // Attribute-category products are not decremented in the row; a ShowCartEvent is
                // posted instead.
                if (item.productAttributeCategoryId != null) {
                    EventBus.getDefault().post(ShowCartEvent())
                    return@clickNoRepeat
                }
                // Clamps a negative count back to zero and stops, so nothing is posted.
                if (item.quantity <= 0) {
                    binding.productSub.visibility = View.INVISIBLE
                    binding.productNum.visibility = View.INVISIBLE
                    item.quantity = 0
                    return@clickNoRepeat
                }
                // Going from 1 to 0 removes the product: only the id and SKU id are sent in a
                // DeleteCartEvent, and the minus and count controls hide.
                if (item.quantity == 1) {
                    item.quantity = 0
                    binding.productSub.visibility = View.INVISIBLE
                    binding.productNum.visibility = View.INVISIBLE
                    val addCartEntity = AddCartEntity()
                    addCartEntity.isRefresh = false
                    addCartEntity.productId = item.id
                    addCartEntity.productSkuId = item.productSkuId
                    EventBus.getDefault().post(DeleteCartEvent(addCartEntity))
                } else {
                    // Above 1, the lower total is sent in an UpdateCartEvent with the full product
                    // details; for example, 3 becomes 2 and quantity 2 is posted.
                    item.quantity--
                    binding.productNum.text = item.quantity.toString()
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
                    addCartEntity.isRefresh = false
                    addCartEntity.productCategoryId = item.productCategoryId
                    EventBus.getDefault().post(UpdateCartEvent(addCartEntity))
                }
            }
            binding.productAdd.clickNoRepeat {
                if (item.productAttributeCategoryId != null) {
                    activity.mPresenter?.getShopProductSkuList(item)
                } else {
                    // With no stock, the add stops with a toast and nothing is posted.
                    if (item.stock <= 0) {
                        ToastUtils.showShort("库存为0，无法加入购物车")
                        return@clickNoRepeat
                    }
                    // At or above stock, the count is held at stock and an update still posts; for
                    // example, stock 5 with 5 in the cart shows the toast and sends quantity 5
                    // again.
                    if (item.quantity >= item.stock) {
                        ToastUtils.showShort("库存为" + item.stock + "，购物车无法加入更多")
                        item.quantity = item.stock
                    } else {
                        item.quantity++
                    }
                    // The count is now positive, so minus and count are shown.
                    binding.productSub.visibility = View.VISIBLE
                    binding.productNum.visibility = View.VISIBLE
                    binding.productNum.text = item.quantity.toString()
                    // The posted quantity is the new total, not the step.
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
                    addCartEntity.isRefresh = false
                    addCartEntity.productCategoryId = item.productCategoryId
                    EventBus.getDefault().post(UpdateCartEvent(addCartEntity))
                }
            }
        }
    }
