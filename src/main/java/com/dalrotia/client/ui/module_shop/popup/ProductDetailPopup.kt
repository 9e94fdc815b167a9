/*
 * Read-only bottom sheet listing a product's parameters. On creation it wires the close icon to
 * dismiss, attaches a ProductDetailAdapter and fills it with the list passed to the constructor.
 * Its height is capped at the screen height less 30dp, as in the cart popup.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.ShopParamEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ext.clickNoRepeat

class ProductDetailPopup constructor(
    context: Context,
    private val productParamList: ArrayList<ShopParamEntity>
) : BottomPopupView(context) {
    private val mAdapter: ProductDetailAdapter = ProductDetailAdapter()

    override fun getImplLayoutId(): Int = R.layout.popup_product_detail

    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.close).clickNoRepeat {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rv_product).adapter = mAdapter
        // The list is loaded only once, at creation, so later changes to productParamList do not
        // appear here.
        mAdapter.setList(productParamList)
    }

}
