/*
 * Shows a payment QR code and waits for the payment result. It asks the presenter for a code id,
 * draws it as a 400-pixel QR bitmap, and then runs two timers. One timer fetches a new code every
 * minute. The other polls the payment status every three seconds for the current `qrCodeId`, which
 * both timers share. The first final reply opens the scan-pay result screen, with pay_result 1 for
 * success or 2 for failure, and closes this one. A ClosePayActivity event or destroying the screen
 * also ends it, and both timers are cancelled in onDestroy.
 */
package com.dalrotia.client.ui.module_shop

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ClosePayActivity
import com.brineno.guanhuaiclient.entity.UserPayResultEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPayCodeBinding
import com.dalrotia.client.ext.generateQRCodeBitmap
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.Subscribe
import java.util.Timer
import java.util.TimerTask

class OneNewsOneShopPayCodeActivity :
    BaseActivity<OneNewsOneShopPayCodePresenter, ActivityOneNewsOneBeanPayCodeBinding>(),
    OneNewsOneShopPayCodeView {

    /**
     * Both timers use this value, so each poll asks about the most recently issued code.
     */
    private var qrCodeId: String = ""

    private val createCodeTimer = Timer()

    /**
     * This flag ensures the polling task is scheduled only once.
     */
    private var isRefreshQrCode = false
    private val selOrderTimer = Timer()

    override fun isRegisterEventBus() = true

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.store_pay_code_bg)
        binding.tvTitle.text = "付款码"

        if (LoginUtils.getUserAvatar().isNotEmpty()) {
            GlideEngine.getInstance()
                .loadPhoto(
                    this,
                    LoginUtils.getUserAvatar(),
                    binding.logo
                )
        }
    }

    override fun loadData() {
        // If the reply has no data, no code is drawn and neither timer starts.
        mPresenter?.createCode(1) {
            it.data?.let { codeId ->
                qrCodeId = codeId
                val bitmap = generateQRCodeBitmap(qrCodeId, 400)
                binding.qrCode.setImageBitmap(bitmap)
                // Regenerate the payment code every minute
                createCodeTimer.schedule(object : TimerTask() {
                    override fun run() {
                        mPresenter?.createCode(1) {
                            it.data?.let { codeId ->
                                qrCodeId = codeId
                                val bitmap = generateQRCodeBitmap(qrCodeId, 400)
                                binding.qrCode.setImageBitmap(bitmap)
                            }
                        }
                    }
                }, 1000L * 60L, 1000L * 60L)
                // Polling starts only after the first code exists, so no poll is sent with an
                // empty id.
                refreshQrCode()
            }
        }
    }

    override fun initVariable() {
    }

    @Subscribe
    fun onMessage(event: ClosePayActivity) {
        runOnUiThread {
            finish()
        }
    }

    // Polls the payment result every three seconds
    private fun refreshQrCode() {
        if (isRefreshQrCode) return
        isRefreshQrCode = true
        // The first poll runs 3 000 ms after scheduling, and then every 3 000 ms.
        selOrderTimer.schedule(object : TimerTask() {
            override fun run() {
                mPresenter?.userNotify(qrCodeId) { order: UserPayResultEntity ->
                    // A reply that arrives after an earlier one has closed this screen is ignored,
                    // so the result page opens only once.
                    if (isFinishing) return@userNotify
                    // A null or non-zero code counts as failure and passes the server message
                    // along. The poll timer is left running here, but finish() leads to onDestroy,
                    // which cancels it.
                    if (order.code == null || order.code != 0) {
                        ARouter.getInstance()
                            .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                            .withInt("pay_result", 2)
                            .withString("pay_error_msg", order.message)
                            .withString("payFrom", "user")
                            .navigation()
                        finish()
                    } else {
                        // Code 0 with null or empty data means the payment has not happened yet,
                        // so polling continues. For example, an empty list at 3 s does nothing,
                        // and one entry at 6 s triggers success.
                        if (!order.data.isNullOrEmpty()) {
                            selOrderTimer.cancel()
                            ARouter.getInstance()
                                .build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                                .withInt("pay_result", 1)
                                .withString("payInfo", order.data[0].spendCoinInfo)
                                .withString("payFrom", "user")
                                .navigation()
                            finish()
                        }
                    }
                }
            }
        }, 1000 * 3, 1000 * 3)
    }

    /**
     * Cancelling stops both timers' background tasks. Calling cancel again on `selOrderTimer`
     * after it was cancelled on success has no further effect.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            createCodeTimer.cancel()
            selOrderTimer.cancel()
        } catch (e: java.lang.Exception) {
        }
    }
}
