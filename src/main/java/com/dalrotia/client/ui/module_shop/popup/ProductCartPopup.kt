/*
 * Bottom sheet that lists cart entries above a summary of entry count and total price. It passes
 * itself to ProductCartAdapter, which changes the public cartList and calls refreshPage after each
 * quantity change. The two clear controls and the buy button only post ClearCartEvent or
 * CartBuyEvent and close the sheet; any further handling is left to EventBus subscribers.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.CartBuyEvent
import com.brineno.guanhuaiclient.entity.ClearCartEvent
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.calculateTotalAmount
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.widget.FontTextView
import org.greenrobot.eventbus.EventBus

class ProductCartPopup constructor(
    context: Context,
    val cartList: ArrayList<AddCartEntity>,
    private val isShowPayButton: Boolean = true
) :
    BottomPopupView(context) {
    private val mAdapter: ProductCartAdapter = ProductCartAdapter(context, this)

    override fun getImplLayoutId(): Int = R.layout.popup_product_cart

    /**
     * The sheet may grow to the screen height less 30dp.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)

    override fun onCreate() {
        super.onCreate()
        if (!isShowPayButton){
            // INVISIBLE hides the buy button but keeps its space in the layout.
            findViewById<FontTextView>(R.id.buy).setVisibility(INVISIBLE)
        }
        findViewById<ImageView>(R.id.close).clickNoRepeat {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_product).adapter = mAdapter
        findViewById<FontTextView>(R.id.clear_text).clickNoRepeat {
            EventBus.getDefault().post(ClearCartEvent())
            dismiss()
        }
        findViewById<FontTextView>(R.id.buy).clickNoRepeat {
            EventBus.getDefault().post(CartBuyEvent())
            dismiss()
        }
        findViewById<ImageView>(R.id.clear).clickNoRepeat {
            EventBus.getDefault().post(ClearCartEvent())
            dismiss()
        }
        // The list is filled before the first refreshPage so that the summary matches the rows
        // shown.
        mAdapter.setList(cartList)
        refreshPage()
    }

    /**
     * The number shown is the count of entries, not units: entries with quantities 3 and 1 show 2.
     * An empty list swaps in the empty-cart image, shows a total of 0 and hides the count.
     */
    fun refreshPage() {
        if (cartList.size > 0) {
            findViewById<FontTextView>(R.id.num).text = "${cartList.size}"
            findViewById<FontTextView>(R.id.price_bottom).text = calculateTotalAmount(cartList)
        } else {
            findViewById<ImageView>(R.id.car_image).setImageResource(R.drawable.car_empty)
            findViewById<FontTextView>(R.id.price_bottom).text = "0"
            findViewById<FontTextView>(R.id.num).visibility = View.GONE
        }
    }
}
