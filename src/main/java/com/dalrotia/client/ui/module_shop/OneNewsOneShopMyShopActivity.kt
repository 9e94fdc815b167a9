/*
 * Shows a merchant's own shop dashboard. On every resume, the presenter's enterShop callback fills
 * in the shop name and logo, today's and the earlier day's order counts and amounts, and a list of
 * coin balances; if no shop comes back, it swaps the content for an empty view. The first shop in
 * the result is kept in curShop, and each navigation button checks it before routing with ARouter.
 * Scan results arrive later as EventBus events, and a matching code is sent to the presenter's
 * scanCode with that same shop id.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.Shop
import com.brineno.guanhuaiclient.entity.ShopRefresh
import com.brineno.guanhuaiclient.entity.ShopTiHuoCameraScanResult
import com.brineno.guanhuaiclient.entity.ShopVirtualCoinInfo
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanMyShopBinding
import com.dalrotia.client.databinding.ItemUserBeanBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter

import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopMyShopActivity :
    BaseActivity<OneNewsOneShopMyShopPresenter, ActivityOneNewsOneBeanMyShopBinding>(),
    OneNewsOneShopMyShopView {

    /**
     * Set only inside the enterShop callback in onResume, so it stays null until the first
     * response with a non-empty shop list. Every click handler shows the error toast instead of
     * navigating while it is null.
     */
    private var curShop: Shop? = null

    /**
     * Binds one ShopVirtualCoinInfo per row, writing its name and its amount as text. All rows are
     * replaced at once by setList in onResume.
     */
    private val beanAdapter = object :
        BindingQuickAdapter<ShopVirtualCoinInfo, ItemUserBeanBinding>() {
        override fun convert(
            holder: BindingHolder<ItemUserBeanBinding>,
            item: ShopVirtualCoinInfo
        ) {
            holder.binding.apply {
                beanLabel.text = item.name
                bean.text = item.amount.toString()
            }
        }
    }

    override fun initVariable() {
    }

    /**
     * Only wires listeners; no shop data is shown here, because those views are filled later in
     * onResume.
     */
    override fun initView() {
        binding.apply {
            titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
            titleBar.tvTitle.text = "我是商户"
            rvList.adapter = beanAdapter
            // The scan icon and the QR-code icon open different receipt screens but pass the same
            // three extras: the shop id as a string, the logo and the name.
            scanIcon.clickNoRepeat {
                try {
                    if (curShop != null) {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopReceiptMoneyActivity")
                            .withString("shop_id", curShop!!.id.toString())
                            .withString("shop_logo", curShop!!.logo)
                            .withString("shop_name", curShop!!.name)
                            .navigation()
                    } else {
                        ToastUtils.showShort("获取店铺信息异常，请检查网络")
                    }
                } catch (e: Exception) {
                }
            }
            ivQrCode.clickNoRepeat {
                try {
                    if (curShop != null) {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopReceiptCodeActivity")
                            .withString("shop_id", curShop!!.id.toString())
                            .withString("shop_logo", curShop!!.logo)
                            .withString("shop_name", curShop!!.name)
                            .navigation()
                    } else {
                        ToastUtils.showShort("获取店铺信息异常，请检查网络")
                    }
                } catch (e: Exception) {
                }
            }
            // rlRecord, beanLabel and bean all open the same receipt record screen, passing only
            // the shop id as a string.
            rlRecord.clickNoRepeat {
                try {
                    if (curShop != null) {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopReceiptRecordActivity")
                            .withString("shop_id", curShop!!.id.toString())
                            .navigation()
                    } else {
                        ToastUtils.showShort("获取店铺信息异常，请检查网络")
                    }
                } catch (e: Exception) {
                }
            }
            rlBackRecord.clickNoRepeat {
                try {
                    if (curShop != null) {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopOrderRefundActivity")
                            .withString("shop_id", curShop!!.id.toString())
                            .navigation()
                    } else {
                        ToastUtils.showShort("获取店铺信息异常，请检查网络")
                    }
                } catch (e: Exception) {
                }
            }
            beanLabel.clickNoRepeat {
                try {
                    if (curShop != null) {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopReceiptRecordActivity")
                            .withString("shop_id", curShop!!.id.toString())
                            .navigation()
                    } else {
                        ToastUtils.showShort("获取店铺信息异常，请检查网络")
                    }
                } catch (e: Exception) {
                }
            }
            bean.clickNoRepeat {
                try {
                    if (curShop != null) {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopReceiptRecordActivity")
                            .withString("shop_id", curShop!!.id.toString())
                            .navigation()
                    } else {
                        ToastUtils.showShort("获取店铺信息异常，请检查网络")
                    }
                } catch (e: Exception) {
                }
            }
            // This screen reads no activity result from the camera; it handles scan results only
            // in onMessage(ShopTiHuoCameraScanResult) below.
            rlScan.clickNoRepeat {
                if (curShop != null) {
                    ARouter.getInstance()
                        .build("/MODULE_CAMERA/ShopCameraScanActivity")
                        .withString("scan_type", "ti_huo")
                        .navigation()
                } else {
                    ToastUtils.showShort("获取店铺信息异常，请检查网络")
                }
            }
            // Unlike the receipt routes, the order routes pass shop_id as an Int. rlOrder and
            // llIcon1 both open position 0, and llIcon2 to llIcon5 open positions 1 to 4, all with
            // order_type 2.
            rlOrder.clickNoRepeat {
                if (curShop == null) { ToastUtils.showShort("获取店铺信息异常，请检查网络"); return@clickNoRepeat }
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                    .withInt("order_type",2)
                    .withInt("shop_id", curShop!!.id)
                    .withInt("position", 0)
                    .navigation()
            }
            llIcon1.clickNoRepeat {
                if (curShop == null) { ToastUtils.showShort("获取店铺信息异常，请检查网络"); return@clickNoRepeat }
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                    .withInt("order_type",2)
                    .withInt("shop_id", curShop!!.id)
                    .withInt("position", 0)
                    .navigation()
            }
            llIcon2.clickNoRepeat {
                if (curShop == null) { ToastUtils.showShort("获取店铺信息异常，请检查网络"); return@clickNoRepeat }
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                    .withInt("order_type",2)
                    .withInt("shop_id", curShop!!.id)
                    .withInt("position", 1)
                    .navigation()
            }
            llIcon3.clickNoRepeat {
                if (curShop == null) { ToastUtils.showShort("获取店铺信息异常，请检查网络"); return@clickNoRepeat }
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                    .withInt("order_type",2)
                    .withInt("shop_id", curShop!!.id)
                    .withInt("position", 2)
                    .navigation()
            }
            llIcon4.clickNoRepeat {
                if (curShop == null) { ToastUtils.showShort("获取店铺信息异常，请检查网络"); return@clickNoRepeat }
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                    .withInt("order_type",2)
                    .withInt("shop_id", curShop!!.id)
                    .withInt("position", 3)
                    .navigation()
            }
            llIcon5.clickNoRepeat {
                if (curShop == null) { ToastUtils.showShort("获取店铺信息异常，请检查网络"); return@clickNoRepeat }
                ARouter.getInstance()
                    .build("/MODULE_SHOP/OneNewsOneShopOrderClassActivity")
                    .withInt("order_type",2)
                    .withInt("shop_id", curShop!!.id)
                    .withInt("position", 4)
                    .navigation()
            }
        }
    }

    /**
     * Only shows the loading popup; the shop request itself is made in onResume.
     */
    override fun loadData() {
        showPopupLoading()
    }

    /**
     * Calling enterShop here rather than once at creation means the figures are fetched again
     * whenever the user returns from any of the screens opened above.
     */
    override fun onResume() {
        super.onResume()
        mPresenter?.enterShop {
            // Both a null and an empty shop list take the else branch.
            if (it.shopList != null && it.shopList.isNotEmpty()) {
                with(binding) {
                    // The local val shadows the field, so the field must be assigned through the
                    // qualified this on the next line.
                    val curShop = it.shopList[0]
                    this@OneNewsOneShopMyShopActivity.curShop = curShop
                    shopName.text = curShop.name
                    todayOrder.text = it.todayOrderNum.toString()
                    todayMoney.text = it.todayAmount.toString()
                    yesterdayOrder.text = it.beforeOrderNum.toString()
                    yesterdayMoney.text = it.beforeAmount.toString()
                    // Adapter rows come from shopVirtualCoinInfoList of the same response as the
                    // shop.
                    beanAdapter.setList(it.shopVirtualCoinInfoList)
                    GlideEngine.instance.loadPhoto(
                        this@OneNewsOneShopMyShopActivity,
                        curShop.logo,
                        userAvatar
                    )
                }
            } else {
                // curShop is not cleared here, so a shop stored by an earlier resume still lets
                // the buttons navigate.
                binding.scrollView.visibility = View.GONE
                binding.empty.visibility = View.VISIBLE
            }
        }
    }

    override fun isRegisterEventBus(): Boolean = true

    /**
     * With no threadMode given, EventBus calls this handler on the thread that posted the event.
     */
    @Subscribe
    fun onMessage(event: ShopTiHuoCameraScanResult) {
        // Pickup codes start with "wy003"; only the part before the first comma is sent
        if (event.result.startsWith("wy003")) {
            showPopupLoading()
            // Keeps the text before the first comma; for example, "wy003AB,x" gives "wy003AB". A
            // result with no comma is sent whole.
            val orderCode = event.result.split(",")[0]
            // When curShop is null, curShop?.id.toString() yields the string "null", not an empty
            // string, and the presenter receives that as the shop id.
            mPresenter?.scanCode(
                orderCode,
                "",
                "",
                curShop?.id.toString(),
                "merchant",
                "",
                OneNewsOneShopMyShopActivityOpenPickupScanResult
            )
        } else {
            // Any other scanned text opens the scan result screen with pay_result 2 and an error
            // message, without calling the presenter.
            ARouter.getInstance()
                .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                .withString("scan_type", "ti_huo")
                .withString("pay_error_msg", "不是有效的二维码")
                .withInt("pay_result", 2)
                .navigation()
        }
    }

    /**
     * A refresh event only shows the loading popup again. runOnUiThread is used because EventBus
     * may deliver the event on a background thread, while the popup has to be shown on the main
     * thread.
     */
    @Subscribe
    fun onMessage(event: ShopRefresh) {
        runOnUiThread {
            loadData()
        }
    }

    /**
     * Shared by loadData and the scan handler, so both paths display the same asLoading popup that
     * dissMissLoad hides.
     */
    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Overrides the view interface's hook. This class never calls it itself, so the popup shown
     * above stays up until something outside calls this.
     */
    override fun dissMissLoad() {
        asLoading.dismiss()
    }
}
