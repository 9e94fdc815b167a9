/*
 * Click handler for a VIP product's add button. Products with an attribute category go through the
 * presenter to fetch SKU choices. For all others, the local quantity rises by one up to stock, the
 * row's counter is shown and updated, and an UpdateCartEvent is posted with a cart entry copied
 * from the product.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ShopProductEntity
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.dalrotia.client.databinding.ItemVipShopProductListBinding

import org.greenrobot.eventbus.EventBus

/*
增加某商品在购物车中数量的点击监听事件
 */
class OneNewsOneShopVipProductListActivityProductAddClickListener(private val item : ShopProductEntity,
                                                private val activity: OneNewsOneShopVipProductListActivity,
                                                private val binding: ItemVipShopProductListBinding)
    : (View)->Unit {

    override fun invoke(view: View) {
        // A non-null attribute category means the product has SKU variants, so the count is not
        // changed here and the SKU list is requested instead.
        if (item.productAttributeCategoryId != null) {
            activity.mPresenter?.getShopProductSkuList(item,activity.mSimpleShopUserPackageVo?.userPackageId.toString())
        } else {
            if (item.stock <= 0) {
                ToastUtils.showShort("库存为0，无法加入购物车")
                return
            }
            // For example, with stock 5, quantity 4 becomes 5. At quantity 5 a toast is shown and
            // the count stays 5, yet the event below still posts.
            if (item.quantity < item.stock) {
                item.quantity += 1
            } else {
                ToastUtils.showShort("库存为"+item.stock+"，购物车无法加入更多")
                item.quantity = item.stock
            }
            binding.productSub.visibility = View.VISIBLE
            binding.productNum.visibility = View.VISIBLE
            binding.productNum.setText(item.quantity.toString())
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
            EventBus.getDefault().post(UpdateCartEvent(addCartEntity))
        }
    }
}
