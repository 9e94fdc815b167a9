/*
 * Shows a bottom popup where the shopper picks one option per product attribute, sets a quantity
 * and adds the matching stock item to the cart. onCreate fills the outer list with the attributes;
 * binding each row builds an inner list of that attribute's options and registers the option group
 * in selectRule. Tapping an option leaves only it checked and calls refreshPage, which uses getSku
 * to find the stock item whose values match the checked names, then updates price, stock, image,
 * quantity and the add button. The add button posts an AddCartEvent built from the current item
 * and count, then closes the popup.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.AddCartEvent
import com.brineno.guanhuaiclient.entity.ProductAttributeListEntity
import com.brineno.guanhuaiclient.entity.ProductRuleEntity
import com.brineno.guanhuaiclient.entity.SkuStockListEntity
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.databinding.ItemProductRuleBinding
import com.dalrotia.client.databinding.ItemProductRuleSelectBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.FontTextView
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import java.util.IdentityHashMap

class ProductSelectRulePopup(context: Context, private val productId: Int, private val coinId: String, private val productCategoryId: Int, private val name: String, private val productAttributeList: ArrayList<ProductAttributeListEntity>, private val productSkuList: ArrayList<SkuStockListEntity>): BottomPopupView(context) {
    /**
     * Quantity to add; the minus button never takes it below 1.
     */
    private var productNum = 1
    /**
     * Stock of the currently matched item, 0 when nothing matches or stock is not positive; it
     * caps productNum.
     */
    private var productLeftNum = 0
    /**
     * Layout text of the add button, saved so refreshPage can restore it after showing the
     * out-of-stock label.
     */
    private var addCarText: CharSequence? = null

    /**
     * One option list per attribute group, added the first time that group's row is bound; getSku
     * reads the checked flags from it.
     */
    private val selectRule = ArrayList<ArrayList<ProductRuleEntity>>()

    override fun getMaxHeight(): Int {
        // Caps the popup at the screen height minus 30dp.
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f)
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.close).clickNoRepeat {
            dismiss()
        }

        findViewById<FontTextView>(R.id.product_name).text = name
        addCarText = findViewById<FontTextView>(R.id.add_car).text

        findViewById<ImageView>(R.id.product_sub).clickNoRepeat {
            if (productNum <= 1) {
                productNum = 1
            } else {
                productNum--
            }

            findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
        }

        findViewById<ImageView>(R.id.product_add).clickNoRepeat {
            if (productLeftNum <= 0) ToastUtils.showShort("库存为0，无法加入购物车")

            // With stock 3, a count of 2 becomes 3 and further taps keep it at 3.
            if (productNum < productLeftNum) {
                productNum++
            } else {
                productNum = productLeftNum
            }

            findViewById<FontTextView>(R.id.product_num).text = productNum.toString()
        }

        findViewById<RecyclerView>(R.id.rv_list).adapter = mAdapter

        findViewById<FontTextView>(R.id.add_car).clickNoRepeat {
            // curSelectProductSku is null until refreshPage finds a match, so before a match only
            // the toast shows.
            curSelectProductSku?.let { sku ->
                EventBus.getDefault().post(AddCartEvent(AddCartEntity().apply {
                    this.name = this@ProductSelectRulePopup.name
                    this.productId = this@ProductSelectRulePopup.productId
                    this.coinId = this@ProductSelectRulePopup.coinId
                    // The quantity sent is the current count, kept within the stock of the
                    // selected option by the "+" tap and by refreshPage.
                    this.quantity = this@ProductSelectRulePopup.productNum
                    this.productCategoryId = this@ProductSelectRulePopup.productCategoryId
                    this.productSkuId = sku.id
                    this.price = sku.price
                    this.pic = sku.pic
                    this.productSkuCode = sku.skuCode
                    this.spData = sku.spData
                    this.stock = sku.stock
                }))

                dismiss()
            } ?: ToastUtils.showShort("库存为0，无法加入购物车")
        }

        mAdapter.setList(productAttributeList)

        // selectRule fills only as rows are bound in convert, so the first lookup runs 300 ms
        // after the list is set rather than at once.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshPage()
        }, 300)
    }

    /**
     * Set only by refreshPage, from getSku.
     */
    private var curSelectProductSku: SkuStockListEntity? = null

    /**
     * Collects the names of every checked option across all groups, a null name counting as an
     * empty string, and returns the first stock item whose "value" entries hold the same names in
     * any order, or null if none does.
     */
    private fun getSku(): SkuStockListEntity? {
        val selectName = ArrayList<String>()

        for (data in selectRule) {
            for (item in data) {
                if (item.isCheck) {
                    selectName.add(item.name ?: "")
                }
            }
        }

        for (spData in productSkuList) {
            val skuName = ArrayList<String>()

            // Each spData is parsed as a JSON array of objects; entries without a "value" key are
            // skipped, and text that is not a JSON array makes the constructor throw
            // JSONException.
            JSONArray(spData.spData).let {
                if (it.length() > 0) {
                    for (index in 0 until it.length()) {
                        it.getJSONObject(index).run {
                            if (has("value")) skuName.add(getString("value"))
                        }
                    }
                }
            }

            // For example, checked names [Red, L] match spData [{"value":"L"},{"value":"Red"}],
            // since both sort to [L, Red].
            if (isContentSameIgnoreOrder(selectName, skuName)) {
                return spData
            }
        }

        return null
    }

    /**
     * 内容顺序无关
     */
    private fun isContentSameIgnoreOrder(selectName: ArrayList<String>, skuName: ArrayList<String>): Boolean {
        // Sizes are compared first; the sorted comparison then also counts repeats, so [L, L] does
        // not equal [L, M].
        if (selectName.size != skuName.size) return false
        return selectName.sorted() == skuName.sorted()
    }

    /**
     * Outer list with one row per attribute; each bind gives the row its own inner option list.
     */
    private val mAdapter = object : BindingQuickAdapter<ProductAttributeListEntity, ItemProductRuleBinding>() {
        override fun convert(
            holder: BindingHolder<ItemProductRuleBinding>,
            item: ProductAttributeListEntity
        ) {
            holder.binding.apply {
                val adapter = createChildAdapter(item)
                rvCategory.adapter = adapter
                label.text = item.name
            }
        }

        // Keyed by object identity, so two attribute objects that are equal but distinct still get
        // separate option groups.
        private val ruleGroups = IdentityHashMap<ProductAttributeListEntity, ArrayList<ProductRuleEntity>>()

        private fun createChildAdapter(item: ProductAttributeListEntity): BindingQuickAdapter<ProductRuleEntity, ItemProductRuleSelectBinding> {
            // Each attribute keeps one group, so a rebound row reuses its list and checked option.
            val list = ruleGroups.getOrPut(item) {
                // Only a newly created group is added to selectRule, so rebinding a row never
                // duplicates a group.
                parseInputList(item.inputList).also { selectRule.add(it) }
            }

            return object: BindingQuickAdapter<ProductRuleEntity, ItemProductRuleSelectBinding>() {
                override fun convert(holder: BindingHolder<ItemProductRuleSelectBinding>, item: ProductRuleEntity) {
                    holder.binding.also {
                        it.text.isChecked = item.isCheck
                        it.text.text = item.name

                        it.root.clickNoRepeat {
                            // Uses the holder's position at tap time, so the option checked is the
                            // one currently shown in that row.
                            toggleSelection(holder.bindingAdapterPosition)
                        }
                    }
                }

                /**
                 * 根据选中的位置，切换选中与未选中的状态
                 */
                private fun toggleSelection(selectedPosition: Int) {
                    // Single choice within the group: every option is unchecked except the one at
                    // the tapped index.
                    data.forEachIndexed { index, option ->
                        option.isCheck = (index == selectedPosition)
                    }

                    // The page is refreshed before the list is redrawn, so price and stock follow
                    // the new choice.
                    refreshPage()
                    notifyDataSetChanged() // 刷新UI
                }
            }.apply {
                setList(list)
            }
        }

        // Splits the comma-separated options and checks the first by default; "Red,Blue" gives Red
        // checked and Blue unchecked, while null or empty input gives an empty group that adds no
        // names to the selection.
        private fun parseInputList(input: String?): ArrayList<ProductRuleEntity> {
            val list = ArrayList<ProductRuleEntity>()

            if (!input.isNullOrEmpty()) {
                input.split(",").forEachIndexed { index, item ->
                    list.add(ProductRuleEntity(item, index == 0))
                }
            }

            return list
        }
    }

    internal fun refreshPage() {
        curSelectProductSku = getSku()

        // No matching item, or stock at or below 0, switches to the out-of-stock state and returns
        // early.
        if (curSelectProductSku == null || curSelectProductSku!!.stock!! <= 0) {
            findViewById<FontTextView>(R.id.add_car).apply {
                text = "商品缺货"
                isClickable = false
                setBackgroundResource(R.drawable.store_disable_rounded_button)
            }
            findViewById<FontTextView>(R.id.price).text = "0"
            productLeftNum = 0
            findViewById<FontTextView>(R.id.left).text = "（库存：$productLeftNum）"

            // An item can match yet have no stock, so its own picture is still shown when present,
            // otherwise the placeholder.
            val pic = curSelectProductSku?.pic
            if (pic.isNullOrEmpty()) {
                GlideEngine.getInstance().loadRoundedPhotoByRes(context, R.drawable.product_empty, findViewById(R.id.image), 10)
            } else {
                GlideEngine.getInstance().loadRoundedPhoto(context, pic, findViewById(R.id.image), 10)
            }

            return
        }

        findViewById<FontTextView>(R.id.add_car).apply {
            // Restores the saved label and style after a previous out-of-stock state.
            text = addCarText
            isClickable = true
            setBackgroundResource(R.drawable.store_rounded_button)
        }

        findViewById<FontTextView>(R.id.price).text = curSelectProductSku?.price ?: ""
        productLeftNum = curSelectProductSku?.stock ?: 0
        findViewById<FontTextView>(R.id.left).text = "（库存：$productLeftNum）"
        // A count raised on another option drops to this option's stock.
        productNum = productNum.coerceAtMost(productLeftNum)
        findViewById<FontTextView>(R.id.product_num).text = productNum.toString()

        // A missing picture is passed on as an empty string.
        GlideEngine.getInstance().loadRoundedPhoto(context, curSelectProductSku?.pic ?: "", findViewById(R.id.image), 10)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_product_select_rule
    }
}
