/*
 * Shows the outcome of a store scan-to-pay. When the scan went through, it also polls the order
 * until the customer pays, cancels or lacks balance. Intent extras are read into fields first,
 * initView picks the success or failure layout from pay_result, and loadData starts a Timer that
 * calls the presenter's selOrder every 3 s. Each final answer rewrites the same views and cancels
 * the timer, and onDestroy cancels it too. A received payment also posts ShopRefresh on the
 * default EventBus.
 */
package com.dalrotia.client.ui.module_store

import android.view.View
import com.brineno.guanhuaiclient.entity.ShopRefresh
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanShopScanPayResultBinding
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus

class OneNewsOneBeanShopScanPayResultActivity :
    BaseActivity<OneNewsOneBeanShopScanPayResultPresenter, ActivityOneNewsOneBeanShopScanPayResultBinding>(),
    OneNewsOneBeanShopScanPayResultView {

    /**
     * Only 1 means the scan went through. getIntExtra falls back to 0 when the extra is absent, so
     * a missing value shows the failure layout and starts no polling.
     */
    private var payResult: Int? = 0
    private var payErrorMsg: String? = ""

    /**
     * Order id sent to selOrder under the key "id"; a null here is sent as an empty string.
     */
    private var order: String? = ""
    private var mStoreToken:String?=""

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        payResult = intent.getIntExtra("pay_result", 0)
        payErrorMsg = intent.getStringExtra("pay_error_msg")
        order = intent.getStringExtra("order")
    }

    /**
     * Reads fields set in initVariable, so that must run first. Both buttons only close the
     * screen, and the branch decides which of them is visible.
     */
    override fun initView() {
        binding.apply {
            titleBar.root.apply {
                setBackgroundResource(R.drawable.store_receipt_code_bg)
            }
            when (payResult ?: 0) {
                1 -> {
                    titleBar.tvTitle.text = "等待用户付款"
                    img.setImageResource(R.drawable.pay_success)
                    payText.text = "扫码成功"
                    payInfo.text = "等待用户付款"
                    confirm.visibility = View.GONE
                    confirm2.visibility = View.GONE
                }
                else -> {
                    img.setImageResource(R.drawable.pay_fail)
                    titleBar.tvTitle.text = "支付失败"
                    payText.text = "支付失败"
                    // Shows the text passed in the intent under pay_error_msg.
                    payInfo.text = payErrorMsg
                    confirm2.visibility = View.VISIBLE
                    confirm.visibility = View.GONE
                    confirm2.text = "返回收款"
                }
            }
            confirm.setOnClickListener {
                finish()
            }
            confirm2.setOnClickListener {
                finish()
            }
        }
    }

    override fun loadData() {
        when (payResult ?: 0) {
            1 -> {
                // 每3秒查询一次订单状态，根据用户付款结果更新页面
                selOrderTimer.schedule(object :TimerTask(){
                    override fun run() {
                        mPresenter?.selOrder(
                            mStoreToken ?: "",
                            order ?: ""
                        ) {
                            // A non-zero code counts as a failed payment: the server's msg is
                            // shown and polling stops.
                            if (it.code != 0) {
                                selOrderTimer.cancel()
                                binding.apply {
                                    img.setImageResource(R.drawable.pay_fail)
                                    titleBar.tvTitle.text = "支付失败"
                                    payText.text = "支付失败"
                                    payInfo.text = it.msg
                                    confirm2.visibility = View.VISIBLE
                                    confirm.visibility = View.GONE
                                    confirm2.text = "返回收款"
                                }
                                return@selOrder
                            }

                            // The status checks run in order, and each one returns after
                            // cancelling. Any other status, such as null data or an unlisted
                            // value, leaves the page as it is, and the next tick queries again.
                            if (it.data?.status == "2") {
                                binding.apply {
                                    titleBar.tvTitle.text = "收款付款"
                                    img.setImageResource(R.drawable.pay_success)
                                    payText.text = "收款成功"
                                    payInfo.text =
                                        "收到用户付款:【${it.data?.wandouBalanceTypeStr}:${it.data?.totalAmount}】"
                                    confirm.visibility = View.VISIBLE
                                    confirm2.visibility = View.GONE
                                }
                                // Lets any ShopRefresh subscriber react to the received payment;
                                // no other branch posts it.
                                EventBus.getDefault().post(ShopRefresh())
                                selOrderTimer.cancel()
                                return@selOrder
                            }

                            if (it.data?.status == "3") {
                                binding.apply {
                                    img.setImageResource(R.drawable.pay_fail)
                                    titleBar.tvTitle.text = "支付失败"
                                    payText.text = "支付失败"
                                    payInfo.text = "用户取消支付"
                                    confirm2.visibility = View.VISIBLE
                                    confirm.visibility = View.GONE
                                    confirm2.text = "返回收款"

                                }
                                selOrderTimer.cancel()
                                return@selOrder
                            }
                            if (it.data?.status == "4") {
                                binding.apply {
                                    img.setImageResource(R.drawable.pay_fail)
                                    titleBar.tvTitle.text = "支付失败"
                                    payText.text = "支付失败"
                                    payInfo.text = "用户余额不足"
                                    confirm2.visibility = View.VISIBLE
                                    confirm.visibility = View.GONE
                                    confirm2.text = "返回收款"

                                }
                                selOrderTimer.cancel()
                                return@selOrder
                            }
                        }
                    }

                },3000,3000)
            }
        }

    }

    /**
     * Required by the view interface; this screen does nothing with store or user data.
     */
    override fun getStoreDataSuccess(data: StoreDetailShopEntity) {

    }

    override fun getUserInfo(data: StoreUserEntity) {

    }


    /**
     * Shared by loadData's task and onDestroy. It is created with the activity, so it exists even
     * when payResult is not 1 and nothing is scheduled.
     */
    val selOrderTimer = Timer()
    override fun onDestroy() {
        super.onDestroy()
        selOrderTimer?.cancel()
    }


}
