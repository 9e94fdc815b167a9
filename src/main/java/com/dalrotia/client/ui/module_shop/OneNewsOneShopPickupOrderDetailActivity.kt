/*
 * Shows one pickup order's details from the OrderDetail parcel the screen is started with.
 * initVariable reads the extra, then initView fills in the header, the contact buttons, the status
 * label and a product list driven by an inline adapter. Nothing is loaded from the network,
 * because loadData is empty and the presenter adds no behaviour of its own.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.facade.annotation.Route
import com.brineno.guanhuaiclient.entity.OrderDetail
import com.brineno.guanhuaiclient.entity.OrderItem
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopPickupOrderDetailBinding
import com.dalrotia.client.databinding.ItemPickupOrderProductBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.json.JSONArray

/**
 * The route path must match the one used by OneNewsOneShopPickupOrderActivityOrderDetailClickListener to navigate here.
 */
@Route(path = "/MODULE_SHOP/OneNewsOneShopPickupOrderDetailActivity")
class OneNewsOneShopPickupOrderDetailActivity:BaseActivity<OneNewsOneShopPickupOrderDetailPresenter,ActivityOneNewsOneShopPickupOrderDetailBinding>(), OneNewsOneShopPickupOrderDetailView {
    /**
     * Null when the extra is missing; every use below goes through safe calls.
     */
    private var mOrderDetail:OrderDetail?=null
    override fun initVariable() {
        // Must run before initView, which reads this field.
        mOrderDetail = intent.getParcelableExtra("OrderDetail")
    }

    /**
     * Binds each OrderItem's rounded picture, name, attribute text, price and quantity.
     */
    private val mAdapter  = object : BindingQuickAdapter<OrderItem, ItemPickupOrderProductBinding>() {
        override fun convert(holder: BindingHolder<ItemPickupOrderProductBinding>, item: OrderItem) {
            val binding = holder.binding
            GlideEngine.getInstance().loadRoundedPhoto(this@OneNewsOneShopPickupOrderDetailActivity,item.productPic?:"",binding.image,10)
            binding.productName.text = item.productName
            if(!item.productAttr.isNullOrEmpty()){
                var rule = ""
                // productAttr must be JSON array text whose elements are objects; otherwise
                // JSONArray or getJSONObject throws JSONException and the row is not bound.
                val productAttrArray = JSONArray(item.productAttr)
                if(productAttrArray.length()>0){
                    for (i in 0 until productAttrArray.length()){
                        val attrObject = productAttrArray.getJSONObject(i)
                        if(attrObject.has("value")){
                            // Values are joined with no separator, and objects without "value" are
                            // skipped, so [{"value":"Red"},{"key":"x"},{"value":"L"}] gives
                            // "RedL".
                            rule = "$rule${attrObject.getString("value")}"
                        }
                    }
                }
                // When productAttr is null or empty, the rule text is cleared instead, so recycled
                // rows do not keep an earlier item's text.
                binding.rule.text = rule
            }else{
                binding.rule.text = ""
            }

            binding.price.text = item.productPrice.toString()
            // A quantity of 3 shows as "x3".
            binding.num.text = "x${item.productQuantity}"
        }
    }

    override fun initView() {
        binding.apply {
            titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
            titleBar.tvTitle.text = "订单详情"
            rvList.adapter = mAdapter
            // Items come only from the parcel, not from a request.
            mAdapter.setList(mOrderDetail?.orderItemList)
            userName.text = "姓名：${mOrderDetail?.sname}"
            phone.text = "手机：${mOrderDetail?.mobile}"
            // The phone text and imageView8 open the same call popup; a null mobile is passed as
            // an empty string.
            phone.clickNoRepeat {
                XPopup.Builder(this@OneNewsOneShopPickupOrderDetailActivity).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                        .asCustom(CallPhonePop(this@OneNewsOneShopPickupOrderDetailActivity,mOrderDetail?.mobile?:"")).show()
            }
            imageView8.clickNoRepeat {
                XPopup.Builder(this@OneNewsOneShopPickupOrderDetailActivity).dismissOnBackPressed(true).dismissOnTouchOutside(true)
                        .asCustom(CallPhonePop(this@OneNewsOneShopPickupOrderDetailActivity,mOrderDetail?.mobile?:"")).show()
            }

            val status = mOrderDetail?.outboundStatus
            // Maps outboundStatus 200 through 206 to a Chinese label, from awaiting stock
            // preparation (200) to refund succeeded (206); any other value, or null, leaves
            // orderState as the layout set it.
            when(status){
                200->{
                    binding.orderState.text = "待备货"
                }
                201->{
                    binding.orderState.text = "备货中"
                }
                202->{
                    binding.orderState.text = "已出库"
                }
                203->{
                    binding.orderState.text = "配送中"
                }
                204->{
                    binding.orderState.text = "等待收货"
                }
                205->{
                    binding.orderState.text = "已提货"
                }
                206->{
                    binding.orderState.text = "退款成功"
                }
            }

        }
    }

    /**
     * Left empty: the screen shows only what arrived in the intent.
     */
    override fun loadData() {

    }

}
