/*
 * Shows a shop's VIP packages, lets the user pick one and buys it. loadData asks the presenter for
 * the package list, preselects the first entry and records it in curPackageInfo and isHasVipPoint;
 * tapping a row in the adapter moves the selection. The buy button sends a one-item cart to
 * generateConfirmOrder, then to generateOrder. A positive payAmount opens the pay screen;
 * otherwise a password popup leads to useCoinsPay, which on success posts ChangeVipEvent and
 * closes the screen.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.AddCartEntity
import com.brineno.guanhuaiclient.entity.ChangeVipEvent
import com.brineno.guanhuaiclient.entity.PackageInfo
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneShopBuyVipBinding
import com.dalrotia.client.databinding.ItemVipPointBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_shop.listener.PwdListener
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus

/**
 * 一页一店，购买vip套餐
 */
class OneNewsOneShopBuyVipActivity : BaseActivity<OneNewsOneShopBuyVipPresenter, ActivityOneShopBuyVipBinding>(), OneNewsOneShopBuyVipView {

    /**
     * Package the buy button reads its cart fields from; stays null until loadData receives a
     * non-empty list.
     */
    var curPackageInfo: PackageInfo? = null

    /**
     * Set true only when loadData gets at least one package; the buy button checks it before
     * sending any request.
     */
    private var  isHasVipPoint : Boolean = false

    /**
     * Taken from the generated order so the password callback can pass it to useCoinsPay.
     */
    var orderId : Int = 0

    /**
     * Read from the intent in initVariable and null if the extra is missing; callers pass "" in
     * that case.
     */
    var  shopId: String? = ""
    var mShopName : String? = ""

    /**
     * Fills each row with the item's tag, name and price, and highlights it from its isSelect
     * flag.
     */
    private val mAdapter = object : BindingQuickAdapter<PackageInfo, ItemVipPointBinding>(){
        override fun convert(holder: BindingHolder<ItemVipPointBinding>, item: PackageInfo) {
            holder.binding.apply {
                text1.text = item.tag
                text2.text = item.name
                price.text = item.price
                if (item.isSelect){
                    root.setBackgroundResource(R.drawable.bg_vip_point_selected)
                    priceLayout.setBackgroundColor(Color.parseColor("#fff7ec"))
                }else{
                    root.setBackgroundResource(R.drawable.bg_vip_point_unselected)
                    priceLayout.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }

                // Clearing every flag before setting this one leaves exactly one row selected;
                // notifyDataSetChanged redraws every row so the old highlight goes away.
                root.clickNoRepeat {
                    curPackageInfo = item
                    clearLeftSelectState()
                    item.isSelect = true
                    binding.content.text = item.description
                    notifyDataSetChanged()
                }
            }
        }

    }

    override fun initVariable() {
        shopId = intent.getStringExtra("shop_id")
        mShopName = intent.getStringExtra("shop_name")
    }

     override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#EFEFEF"))
            rvList.adapter = mAdapter
            buy.clickNoRepeat {
                // With no packages loaded, a toast is shown and no request is sent.
                if (!isHasVipPoint){
                    ToastUtils.showShort("暂无套餐")
                    return@clickNoRepeat
                }
                showPopupLoading()
                val list = ArrayList<AddCartEntity>()
                val  entity = AddCartEntity().apply {
                    quantity = 1 //一店一页购买套餐
                    productId = curPackageInfo?.productId
                    productCategoryId = curPackageInfo?.productCategoryId
                    productSkuId = curPackageInfo?.skuStockId
                    name = curPackageInfo?.name
                    description = curPackageInfo?.description
                    price = curPackageInfo?.price
                }
                list.add(entity)

                // The same "4" string goes to both order calls. The cart holds a single entry
                // copied from curPackageInfo.
                mPresenter?.generateConfirmOrder(shopId?:"","4",list){

                    // On code 0, the confirmed order's id goes to generateOrder; any other code
                    // shows the server message.
                    if(it.code == 0){
                        mPresenter?.generateOrder(it.data?.id,shopId,"4"){
                            val order = it.order
                            if(order != null){
                                orderId = order.id
                                // BigDecimal comparison ignores scale, so a payAmount of 0.00 is
                                // not greater than zero and takes the password branch.
                                if (order.payAmount!! > BigDecimal(0)){ //金额大于零跳转支付页，否则输入密码使用积分支付
                                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopPayActivity")
                                        .withString("payAmount",order.payAmount.toString())
                                        .withString("orderSn",order.orderSn ?:"")
                                        .navigation()
                                }else{
                                    // The popup shows the shop name and the order's
                                    // payMethodAndAmount text; touching outside or pressing back
                                    // dismisses it.
                                    XPopup.Builder(this@OneNewsOneShopBuyVipActivity)
                                        .dismissOnTouchOutside(true)
                                        .dismissOnBackPressed(true)
                                        .asCustom(
                                            UserPwdPopup(
                                                this@OneNewsOneShopBuyVipActivity,
                                                mShopName ?: "",
                                                "",
                                                order.payMethodAndAmount ?:"",
                                                object : PwdListener {
                                                    // Runs once the popup hands back the password; it
                                                    // pays the stored orderId.
                                                    override fun inputPwdSuccess(pwd: String) {
                                                        showPopupLoading()
                                                        mPresenter?.useCoinsPay(orderId,pwd){
                                                            if(it.code == 0){
                                                                ToastUtils.showShort("支付成功")
                                                                // The event is posted before finish so listeners can
                                                                // update VIP state while this screen closes.
                                                                EventBus.getDefault().post(ChangeVipEvent())//通知修改vip状态
                                                                finish()
                                                            }else{
                                                                ToastUtils.showShort(it.message)
                                                            }
                                                        }
                                                    }

                                                })
                                        ).show()
                                }
                            }
                        }
                    }else{
                        ToastUtils.showShort(it.message)
                    }

                }
            }


        }
    }

    /**
     * Shows the loading popup, then fills the list and description from the presenter's result.
     */
    override fun loadData() {
        showPopupLoading()
        mPresenter?.getShopPackageList(shopId?:""){
            if(!it.isNullOrEmpty()){
                // The flag is set before setList, so the first bind already draws row 0 as
                // selected.
                it[0].isSelect = true
                mAdapter.setList(it)
                binding.apply {
                    content.text = it[0].description
                }
                curPackageInfo = it[0]//默认第一个选中
                isHasVipPoint = true
            }else{
                binding.apply {
                    // A null or empty result leaves the buy button blocked through isHasVipPoint.
                    content.text = "暂无套餐"
                }
                isHasVipPoint = false
            }

        }
    }



    /**
     * Shown before each presenter request in this screen.
     */
    fun showPopupLoading() {
        asLoading.show()
    }
    /**
     * Overrides the base class hook that hides the loading popup.
     */
    override fun dissMissLoad() {
        asLoading.dismiss()
    }
    /**
     * Only resets the flags; the caller must refresh the adapter to update the rows.
     */
    fun clearLeftSelectState() {
        for (packageInfo in mAdapter.data) {
            packageInfo.isSelect = false
        }
    }



}
