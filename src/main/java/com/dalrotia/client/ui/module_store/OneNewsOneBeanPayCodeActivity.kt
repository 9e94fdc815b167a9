/*
 * Shows the logged-in user's payment QR code and waits for a merchant to scan it. loadData asks
 * the presenter for a code and draws it. If the response has no order id, two timers start: one
 * fetches a new code every 60 s, and the other polls every 3 s for an order tied to the current
 * code. When an order appears, or the user chooses to pay a pending order in the popup, the screen
 * reads the without-code-pay setting, routes to the scan-pay screen with the order details and
 * finishes. A ClosePayActivity event also closes it, and onDestroy cancels both timers.
 */
package com.dalrotia.client.ui.module_store

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ClosePayActivity
import com.brineno.guanhuaiclient.entity.StoreUserCodeInfoEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPayCodeBinding
import com.dalrotia.client.ext.generateQRCodeBitmap
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.LoginUtils
import org.greenrobot.eventbus.Subscribe
import java.util.Timer
import java.util.TimerTask

class OneNewsOneBeanPayCodeActivity : BaseActivity<OneNewsOneBeanPayCodePresenter, ActivityOneNewsOneBeanPayCodeBinding>() ,OneNewsOneBeanPayCodeView, DefaultListener {

    /**
     * Makes refreshQrCode schedule polling only once, although the first load and every 60 s
     * refresh both call it.
     */
    private var isRefreshQrCode = false

    /**
     * Keeps the first createCode result, because clickConfirm reads the pending order's fields
     * from it.
     */
    private var mStoreUserCodeInfoEntity: StoreUserCodeInfoEntity? = null

    private var mStoreToken: String? = ""

    private var mediaId: String? = ""

    private var mediaName: String? = ""

    private var mediaDiscount: String? = ""

    private var shopId: String? = ""

    private var userId: String? = ""

    /**
     * Text of the latest code. It is drawn into the QR as "text,userId" and also sent to selOrder
     * and cancelOrder.
     */
    private var qrCodeId: String? = ""

    /**
     * Set by the first poll that returns an order id, so a later poll cannot navigate a second
     * time.
     */
    private var isOrderFound = false

    //创建二维码的定时器
    private val createCodeTimer = Timer()

    //查询是否自己生成的code被扫描，被扫描到以后拿到订单id
    private val selOrderTimer = Timer()

    override fun isRegisterEventBus(): Boolean = true
    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
        mediaName = intent.getStringExtra("store_media_name")
        mediaDiscount = intent.getStringExtra("store_discount")
        shopId = intent.getStringExtra("shop_id")
        userId = intent.getStringExtra("user_id")
    }

    override fun initView() {
        binding.apply {
            root.setBackgroundResource(R.drawable.store_pay_code_bg)

            tvTitle.text = "付款码"

            GlideEngine.getInstance().loadPhoto(this@OneNewsOneBeanPayCodeActivity, LoginUtils.getUserAvatar(), logo)
        }
    }

    @Subscribe
    fun onMessage(event: ClosePayActivity) {
        runOnUiThread {
            finish()
        }
    }

    override fun loadData() {
        mPresenter?.createCode(mStoreToken?:""){
            mStoreUserCodeInfoEntity = it.data
            qrCodeId = it.data?.text?:""
            // For example, text "abc" and userId "42" produce the content "abc,42" in a 400-pixel
            // bitmap.
            binding.qrCode.setImageBitmap(generateQRCodeBitmap("${qrCodeId?:""},${userId}",400))
            // An empty id means there is no unpaid order. Otherwise the popup offers to cancel
            // that order or pay it.
            if (it.data?.id.isNullOrEmpty()){
                // First runs 60000 ms after scheduling, then every 60000 ms, replacing qrCodeId so
                // polling follows the new code.
                createCodeTimer.schedule(object : TimerTask(){
                    override fun run() {
                        mPresenter?.createCode(mStoreToken?:""){
                            qrCodeId = it.data?.text?:""
                            binding.qrCode.setImageBitmap(generateQRCodeBitmap("${qrCodeId?:""},${userId}",400))
                            refreshQrCode()
                        }
                    }
                }, 60000, 60000)
                refreshQrCode()
            } else {
                // The popup cannot be closed by touching outside it or pressing back, so the user
                // has to choose; this activity handles the choice in clickCancel and clickConfirm.
                XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(OrderHistoryPop(this, "您还有一笔未支付的订单！", "取消订单", "前往支付", this)).show()
            }
        }
    }

    fun refreshQrCode(){
        if (!isRefreshQrCode){
            isRefreshQrCode = true
            selOrderTimer.schedule(object : TimerTask(){
                override fun run() {
                    mPresenter?.selOrder(mStoreToken?:"", qrCodeId?:""){
                        // A non-zero code shows the message, and polling continues.
                        if (it.code != 0){
                            toastMessage(it.msg)
                        } else if (it.data != null){
                            if (it.data?.id != null && !isOrderFound){
                                isOrderFound = true
                                // A cancelled Timer throws if it is scheduled again, and
                                // isRefreshQrCode staying true keeps refreshQrCode from trying.
                                selOrderTimer.cancel()
                                mPresenter?.selectIsWithoutCodePay(mStoreToken?:""){withoutCodePay ->
                                    ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanScanQrCodePayActivity")
                                        .withString("store_token", mStoreToken)
                                        .withString("order_id", it.data?.id)
                                        .withString("qr_code", it.data?.text)
                                        .withString("order_money", it.data?.totalAmount)
                                        .withString("pay_method", it.data?.amountDetails)
                                        .withString("pay_pwd", withoutCodePay.isWithoutCodePay)
                                        .navigation()

                                    finish()
                                }

                            }
                        }
                    }
                }
            }, 3000, 3000)
        }
    }

    /**
     * Cancels the pending order using qrCodeId, which loadData set from that order's response,
     * then reruns loadData on success.
     */
    override fun clickCancel() {
        mPresenter?.cancelOrder(mStoreToken?:"", qrCodeId?:""){
            if (it.code == 0){
                loadData()
            } else {
                toastMessage(it.msg)
            }
        }
    }

    /**
     * content is not used; the order details come from mStoreUserCodeInfoEntity.
     */
    override fun clickConfirm(content: String) {
        mPresenter?.selectIsWithoutCodePay(mStoreToken?:""){withoutCodePay->
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanScanQrCodePayActivity")
                .withString("store_token", mStoreToken)
                .withString("order_id", mStoreUserCodeInfoEntity?.id)
                .withString("qr_code", mStoreUserCodeInfoEntity?.text)
                .withString("order_money", mStoreUserCodeInfoEntity?.totalAmount)
                .withString("pay_method", mStoreUserCodeInfoEntity?.amountDetails)
                .withString("pay_pwd", withoutCodePay.isWithoutCodePay)
                .navigation()

            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops both timers so their tasks no longer call the presenter after the screen is gone.
        try {
            createCodeTimer?.cancel()
            selOrderTimer?.cancel()
        } catch (e:Exception){

        }
    }


}
