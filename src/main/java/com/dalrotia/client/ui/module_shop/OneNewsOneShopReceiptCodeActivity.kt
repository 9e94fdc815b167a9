/*
 * Screen that shows a shop's payment QR code. The shop id, logo and name are read from intent
 * extras in initVariable. initView sets the title, name and logo, then asks the presenter to
 * create a code and renders the returned data string as a QR bitmap.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Bitmap
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanReceiptCodeBinding
import com.dalrotia.client.ext.generateQRCodeBitmap
import com.dalrotia.client.other.GlideEngine

class OneNewsOneShopReceiptCodeActivity: BaseActivity<OneNewsOneShopReceiptCodePresenter, ActivityOneNewsOneBeanReceiptCodeBinding>(), OneNewsOneShopReceiptCodeView {
    private var mStoreToken: String? = ""
    private var shopId: String? = ""
    private var mLogo: String? = ""
    private var mShopName: String? = ""
    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        shopId = intent.getStringExtra("shop_id")
        mLogo = intent.getStringExtra("shop_logo")
        mShopName = intent.getStringExtra("shop_name")
    }

    override fun loadData() {
    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        binding.tvTitle.text = "收款码"
        binding.label.text = mShopName

        GlideEngine.getInstance().loadPhoto(this, mLogo, binding.logo)
        // A missing shop id is passed as an empty string. If the response's data is null, no QR
        // image is set.
        mPresenter?.createCode(2, shopId ?: "") {
            newData ->
            newData.data?.let {
                val qrCodeBitmap: Bitmap = it.generateQRCodeBitmap(400)
                binding.qrCode.setImageBitmap(qrCodeBitmap)
            }
        }
    }


}
