/*
 * Shows a scan-to-pay confirmation for a store order and submits the payment through the
 * presenter. initVariable reads the intent extras, and those values feed both the display set up
 * in initView and the request fired by the useBean button. When the presenter's callback runs, it
 * opens the pay result screen with success or failure, posts ClosePayActivity only on success, and
 * then finishes this screen. If the activity is destroyed before the button has sent a request,
 * onDestroy asks the presenter to cancel the order, identified by the store token and the scanned
 * code.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ClosePayActivity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanScanQrCodePayBinding
import com.dalrotia.client.util.AppInfoUtils
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.EventBus

class OneNewsOneBeanScanQrCodePayActivity :
    BaseActivity<OneNewsOneBeanScanQrCodePayPresenter, ActivityOneNewsOneBeanScanQrCodePayBinding>(),
    OneNewsOneBeanScanQrCodePayView {

    /**
     * Filled from intent extras in initVariable, so each can be null; the request arguments fall
     * back to an empty string.
     */
    private var mStoreToken: String? = ""
    private var orderId: String? = ""
    private var payPwd: String? = ""
    private var text: String? = ""
    private var payMethod: String? = ""
    private var orderMoney: String? = ""
    /**
     * Guards onDestroy: it turns true once a payment request is sent, and from then on leaving the
     * screen does not cancel the order.
     */
    private var isClickUseBean = false;

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        orderMoney = intent.getStringExtra("order_money")
        orderId = intent.getStringExtra("order_id")
        text = intent.getStringExtra("qr_code")
        payPwd = intent.getStringExtra("pay_pwd")
        payMethod = intent.getStringExtra("pay_method")
    }

    override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            titleBar.tvTitle.text = "扫码支付"
            phone.text = LoginUtils.getMobile()
            order.text = orderMoney
            // The payment method label comes from the store dictionary. Each entry whose value
            // equals payMethod overwrites the text, so the last match wins and no match leaves the
            // layout's own text.
            val items = AppInfoUtils.getStoreDictVos()
            items?.forEach {
                if (it.value == payMethod) {
                    pay.text = it.name
                }
            }
            // A payPwd of "1" hides the password field. The button then skips the empty check
            // below but still sends whatever pwd holds.
            if (payPwd == "1") {
                pwdLayout.visibility = View.GONE
            }

            useBean.setOnClickListener {
                if (payPwd == "1") {
                    // Set before the request, so leaving this screen afterwards no longer cancels
                    // the order, whatever the outcome.
                    isClickUseBean = true
                    mPresenter?.orderPay(
                        mStoreToken ?: "",
                        orderId ?: "",
                        text ?: "",
                        pwd.text.toString()
                    ) {
                        // A null or non-zero code counts as failure. For example, code 5 opens the
                        // result page with pay_result 0 and the server message.
                        if (it.code == null || it.code != 0) {
                            ARouter.getInstance()
                                .build("/MODULE_STORE/OneNewsOneBeanPayResultActivity")
                                .withInt("pay_result", 0)
                                .withString("pay_error_msg", it.msg)
                                .navigation()
                        } else {
                            ARouter.getInstance()
                                .build("/MODULE_STORE/OneNewsOneBeanPayResultActivity")
                                .withString("pay_method", payMethod)
                                .withInt("pay_result", 1)
                                .withString("pay_money", it.data)
                                .navigation()
                            // Only the success path broadcasts ClosePayActivity, for whatever
                            // screens subscribe to it.
                            EventBus.getDefault().post(ClosePayActivity())
                        }
                        // Runs after either branch, but only when the callback fires. A request
                        // error goes to the presenter's showError instead and leaves this screen
                        // open.
                        finish()
                    }
                } else {
                    // Without the payPwd flag, an empty password stops here with a toast and no
                    // request, and isClickUseBean stays false.
                    if (pwd.text.isNullOrEmpty()) {
                        ToastUtils.showShort("支付密码不能为空")
                    } else {
                        isClickUseBean = true
                        mPresenter?.orderPay(
                            mStoreToken ?: "",
                            orderId ?: "",
                            text ?: "",
                            pwd.text.toString()
                        ) {
                            if (it.code == null || it.code != 0) {
                                ARouter.getInstance()
                                    .build("/MODULE_STORE/OneNewsOneBeanPayResultActivity")
                                    .withInt("pay_result", 0)
                                    .withString("pay_error_msg", it.msg)
                                    .navigation()
                            } else {
                                ARouter.getInstance()
                                    .build("/MODULE_STORE/OneNewsOneBeanPayResultActivity")
                                    .withString("pay_method", payMethod)
                                    .withInt("pay_result", 1)
                                    .withString("pay_money", it.data)
                                    .navigation()
                                EventBus.getDefault().post(ClosePayActivity())
                            }
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {

    }

    override fun onDestroy() {
        // Cancels with the token and the scanned code only, not orderId, and only when no payment
        // request was ever sent.
        if(!isClickUseBean) {
            mPresenter?.cancelOrder(mStoreToken?:"",text?:"")
        }
        super.onDestroy()
    }
}
