/*
 * Shows the result of a scan (a payment, a ti_huo code or a pickup) using the extras of the
 * launching intent. initVariable copies those extras into fields. initView needs them filled
 * first, because it uses them to pick the icon, the heading, the detail text and which of the two
 * buttons is visible. Both buttons only close the screen.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanShopScanPayResultBinding

class OneNewsOneShopShopScanPayResultActivity :
    BaseActivity<OneNewsOneShopShopScanPayResultPresenter, ActivityOneNewsOneBeanShopScanPayResultBinding>(),
    OneNewsOneShopShopScanPayResultView {

    private var payResult: Int? = 0
    private var payErrorMsg: String? = ""
    private var payFrom: String? = ""
    private var userPayInfo: String? = ""
    private var msg: String? = ""
    private var scanType: String? = ""

    override fun initVariable() {
        // A missing pay_result defaults to 0, so only an explicit 1 takes the success branch; any
        // other value shows failure.
        payResult = intent.getIntExtra("pay_result", 0)
        payErrorMsg = intent.getStringExtra("pay_error_msg")
        msg = intent.getStringExtra("msg")
        payFrom = intent.getStringExtra("payFrom")
        userPayInfo = intent.getStringExtra("payInfo")
        scanType = intent.getStringExtra("scan_type")
    }

    override fun initView() {
        // With no payFrom, the title bar gets the receipt-code background. On a plain payment
        // success, the detail line then shows a fixed message instead of payInfo.
        if (payFrom.isNullOrEmpty()) {
            binding.titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        }

        if (payResult == 1) {
            binding.img.setImageResource(R.drawable.pay_success)
            // For pickup scans the heading comes from the msg extra in both outcomes. On success,
            // ti_huo and pickup clear the detail line.
            when (scanType) {
                "ti_huo" -> {
                    binding.payText.text = "提货码核销成功"
                }

                "pickup" -> {
                    binding.payText.text = msg
                }

                else -> {
                    binding.payText.text = "支付成功"
                }
            }
            binding.confirm.visibility = View.VISIBLE
            binding.confirm2.visibility = View.GONE
            when (scanType) {
                "ti_huo" -> {
                    binding.payInfo.text = ""
                }

                "pickup" -> {
                    binding.payInfo.text = ""
                }

                else -> {
                    if (payFrom.isNullOrEmpty()) {
                        binding.payInfo.text = "用户已经完成支付"
                    } else {
                        binding.payInfo.text = userPayInfo
                    }
                }
            }

        } else {
            binding.img.setImageResource(R.drawable.pay_fail)
            when (scanType) {
                "ti_huo" -> {
                    binding.payText.text = "提货码核销失败"
                }

                "pickup" -> {
                    binding.payText.text = msg
                }

                else -> {
                    binding.payText.text = "支付失败"
                }
            }
            // On failure, the detail line always shows pay_error_msg, whatever the scan type.
            binding.payInfo.text = payErrorMsg
            binding.confirm2.visibility = View.VISIBLE
            binding.confirm.visibility = View.GONE
            binding.confirm2.text = "返回"
        }

        binding.confirm.setOnClickListener {
            finish()
        }
        binding.confirm2.setOnClickListener {//返回
            finish()
        }
    }

    override fun loadData() {

    }
}
