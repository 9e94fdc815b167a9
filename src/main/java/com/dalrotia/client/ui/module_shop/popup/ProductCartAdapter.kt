/*
 * Binds each cart entry to one row of the cart popup: picture, quantity, price, name and a spec
 * line built from the entry's JSON spData. The minus and plus buttons change the entry's quantity
 * in place and set its refresh flag. They then post an UpdateCartEvent or DeleteCartEvent on
 * EventBus and call back into the owning popup's refreshPage, so the popup's count and total
 * follow each change.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.DeleteCartEvent
import com.brineno.guanhuaiclient.entity.UpdateCartEvent
import com.dalrotia.client.databinding.ItemShopProductCartBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

/**
 * The popup is kept so that row clicks can edit its shared cartList and redraw its summary.
 */
class ProductCartAdapter(context: Context, private val popup: ProductCartPopup) :
    BindingQuickAdapter<AddCartEntity, ItemShopProductCartBinding>() {
    override fun convert(
        holder: BindingHolder<ItemShopProductCartBinding>,
        item: AddCartEntity
    ) {
        val viewBinding = holder.binding
        GlideEngine.getInstance().loadRoundedPhoto(
            context,
            item.pic ?: "",
            viewBinding.image,
            10
        )
        viewBinding.productNum.text = "${item.quantity}"
        viewBinding.price.text = "${item.price}"
        viewBinding.productName.text = item.name
        // For spData [{"key":"Color","value":"Red"},{"key":"Size","value":"L"}] the loop yields
        // "Color:Red Size:L " with a trailing space.
        if (!item.spData.isNullOrEmpty()) {
            var specText = ""
            val json = JSONArray(item.spData)
            // 遍历JSONArray中的对象
            if (json.length() > 0) {
                for (j in 0 until json.length()) {
                    val itemObj = json.getJSONObject(j)
                    if (itemObj.has("key")) {
                        specText = "$specText${itemObj.getString("key")}"
                    }
                    // The colon is added even when the key is absent, so an object holding only a
                    // value gives ":Red ".
                    specText = "$specText:"
                    if (itemObj.has("value")) {
                        specText = "$specText${itemObj.getString("value")}"
                    }
                    specText = "$specText "
                }
            }
            viewBinding.productDesc.visibility = View.VISIBLE
            viewBinding.productDesc.text = "${specText}"
        } else {
            viewBinding.productDesc.visibility = View.GONE
        }
        viewBinding.productSub.clickNoRepeat {
            // A null quantity makes the click do nothing.
            item.quantity?.let { quantity ->
                if (quantity <= 0) {
                    // 库存购买数
                    item.quantity = 0
                    return@let
                }
                // Going from 1 to 0 deletes the entry instead of updating it. It is taken out of
                // cartList before refreshPage, so the count already excludes it.
                if (item.quantity == 1) {
                    item.quantity = 0
                    popup.cartList.remove(item)
                    item.refresh = true
                    EventBus.getDefault().post(DeleteCartEvent(item))
                    popup.refreshPage()
                    // Drops the row from this adapter's own data.
                    remove(item)
                } else {
                    // 基于点击前的购买数递减
                    item.quantity = quantity - 1
                    // Only this row's text is rewritten, with no rebind of the list.
                    viewBinding.productNum.text = "${item.quantity}"
                    item.refresh = true
                    EventBus.getDefault().post(UpdateCartEvent(item))
                    popup.refreshPage()
                }
            }
        }
        viewBinding.productAdd.clickNoRepeat {
            if (item.quantity != null) {
                // With no stock, only a toast is shown: quantity, events and popup stay unchanged.
                if (item.stock!! <= 0) {
                    // 库存购买数0
                    ToastUtils.showShort("库存为0，无法加入购物车")
                } else {
                    // Quantity 3 with stock 5 becomes 4. Quantity 5 with stock 5 stays 5 with a
                    // toast, and quantity 7 is clamped to 5. The update event is posted in both
                    // branches.
                    if (item.quantity!! < item.stock!!) {
                        // 当前购买数小于库存总数 可以进行添加
                        item.quantity = item.quantity!! + 1
                    } else {
                        // 购买数已经达到库存
                        ToastUtils.showShort("库存为${item.stock}，购物车无法加入更多")
                        // 购买数与个数保持一致
                        item.quantity = item.stock
                    }
                    // Makes the minus button and count visible after any successful or clamped
                    // add.
                    viewBinding.productSub.visibility = View.VISIBLE
                    viewBinding.productNum.visibility = View.VISIBLE
                    viewBinding.productNum.text = "${item.quantity}"
                    item.refresh = true
                    EventBus.getDefault().post(UpdateCartEvent(item))
                    popup.refreshPage()
                }
            }
        }
    }
}
