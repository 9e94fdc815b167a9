/*
 * Shows a shop's receipt QR code with its logo and name. All values come from intent extras, which
 * initVariable reads before initView uses them. No request is made here, and loadData is empty.
 */
package com.dalrotia.client.ui.module_store

import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanReceiptCodeBinding
import com.dalrotia.client.ext.generateQRCodeBitmap
import com.dalrotia.client.other.GlideEngine

/**
 * 一条新闻一个豆子收款码
 */
class OneNewsOneBeanReceiptCodeActivity : BaseActivity<OneNewsOneBeanReceiptCodePresenter, ActivityOneNewsOneBeanReceiptCodeBinding>(), OneNewsOneBeanReceiptCodeView {

    /**
     * Each of these fields becomes null when its extra is missing from the intent, so the
     * empty-string defaults do not survive initVariable.
     */
    private var mStoreToken:String?=""
    private var shopId:String?=""
    private var mLogo:String?=""
    private var mShopName:String?=""

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        // The shop id becomes the suffix of the QR payload, after the fixed "01" prefix.
        shopId = intent.getStringExtra("shop_id")
        mLogo = intent.getStringExtra("shop_logo")
        mShopName = intent.getStringExtra("shop_name")
    }

    override fun initView() {
        getBinding().root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        getBinding().tvTitle.text = "收款码"
        // If shop_name is missing, null is passed here, and a TextView shows null text as empty.
        getBinding().label.text = mShopName

        GlideEngine.getInstance().loadPhoto(this,mLogo,getBinding().logo)

        //根据商铺ID生成二维码
        val qrCodeBitmap = generateQRCodeBitmap("01$shopId", 400)
        getBinding().qrCode.setImageBitmap(qrCodeBitmap)
    }

    override fun loadData() {
    }
}
