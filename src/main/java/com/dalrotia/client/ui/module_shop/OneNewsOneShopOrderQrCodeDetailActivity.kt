/*
 * Shows an order's QR code fetched through the presenter and offers a refund entry for the same
 * order. initVariable copies intent extras into fields. initView sets the shop name and binds the
 * refund click. loadData uses those fields to build the request and render its result, so it
 * relies on initVariable having run first. The value of receiveWay decides both the code type
 * requested and which part of the response is drawn, including an optional self-pickup block whose
 * address and phone open popups.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderQrCodeDetailBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ext.generateQRCodeBitmap
import com.dalrotia.client.ui.module_store.popup.CallPhonePop
import com.dalrotia.client.ui.module_store.popup.OpenMapPop

class OneNewsOneShopOrderQrCodeDetailActivity :
    BaseActivity<OneNewsOneShopOrderQrCodePresenter, ActivityOneNewsOneShopOrderQrCodeDetailBinding>(),
    OneNewsOneShopOrderQrCodeView {

    /**
     * Each field is null when its extra is missing; loadData turns a null id into an empty string
     * before the request.
     */
    private var shopId: String? = null
    private var mShopName: String? = null
    private var orderId: String? = null
    private var totalAmount: String? = null
    private var receiveWay: String? = null

    override fun initVariable() {
        shopId = intent.getStringExtra("shopId")
        mShopName = intent.getStringExtra("shopName")
        orderId = intent.getStringExtra("orderId")
        // The amount is read from the "money" key and forwarded under that same key to the refund
        // screen.
        totalAmount = intent.getStringExtra("money")
        receiveWay = intent.getStringExtra("receiveWay")
    }

    override fun initView() {
        binding.apply {
            shopName.text = mShopName ?: ""
            // Routes to the refund screen by path with shopId, orderId and money, passing null
            // values through unchanged.
            tuikuan.clickNoRepeat(){

                ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopOrderUserRefundActivity")
                    .withString("shopId", shopId)
                    .withString("orderId", orderId)
                    .withString("money", totalAmount)
                    .navigation()

            }

        }
    }

    override fun loadData() {
        // Only the exact string "5" takes this branch, which requests type 7 and reads extraData;
        // any other value, null included, requests type 3 and reads data.
        if (receiveWay == "5") {
            mPresenter?.createCode(orderId ?: "", shopId ?: "", 7){
                with(binding){
                    when(it.code){
                        0->{
                            // If extraData is null, the QR image and pickup views are left
                            // unchanged and no message is shown.
                            it.extraData?.let {extraData ->
                                val qrCodeBitmap = generateQRCodeBitmap(extraData.qrcode ?: "", 400)
                                qrCode.setImageBitmap(qrCodeBitmap)

                                // The pickup layout is made visible only when selfPickup is
                                // present; otherwise it keeps its layout-defined visibility.
                                extraData.selfPickup?.let { pickup->

                                    pickupLayout.visibility = View.VISIBLE
                                    // These values are captured by the click listeners below, so
                                    // each popup uses the same address and phone shown in the
                                    // text.
                                    val shopNamePickup = pickup.name
                                    val detailAddress = pickup.detailAddress
                                    val phone = pickup.phone
                                    pickupName.text = "自提点名称：$shopNamePickup"
                                    pickupAddress.text = "自提点地址：$detailAddress"
                                    pickupPhone.text = "自提点电话：$phone"

                                    pickupAddress.clickNoRepeat(){
                                        XPopup.Builder(this@OneNewsOneShopOrderQrCodeDetailActivity)
                                            .dismissOnBackPressed(true)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(
                                                OpenMapPop(
                                                    this@OneNewsOneShopOrderQrCodeDetailActivity,
                                                    detailAddress
                                                )
                                            )
                                            .show()
                                    }

                                    pickupPhone.clickNoRepeat(){
                                        XPopup.Builder(this@OneNewsOneShopOrderQrCodeDetailActivity)
                                            .dismissOnBackPressed(true)
                                            .dismissOnTouchOutside(true)
                                            .asCustom(
                                                CallPhonePop(
                                                    this@OneNewsOneShopOrderQrCodeDetailActivity,
                                                    phone
                                                )
                                            )
                                            .show()
                                    }
                                }

                            }
                        }
                        else->{
                            // For any non-zero code the response message is shown as a short toast
                            // and the QR image is not updated.
                            ToastUtils.showShort(it.message)
                        }
                    }
                }
            }
        } else {
            mPresenter?.createCode(orderId ?: "", shopId ?: "", 3){
                with(binding){
                    when(it.code){
                        0->{
                            // Here data itself is the string to encode; if it is null, nothing is
                            // drawn.
                            it.data?.let {
                                val qrCodeBitmap = generateQRCodeBitmap(it, 400)
                                qrCode.setImageBitmap(qrCodeBitmap)
                            }
                        }
                        else->{
                            ToastUtils.showShort(it.message)
                        }
                    }
                }
            }
        }
    }
}
