/*
 * Drives a merchant collection screen where the cashier types an amount on an on-screen keypad,
 * then scans the payer's code to create an order. The keypad handlers edit displayText and
 * isClearDisplay together, and updateDisplay copies the result into moneyText. The receipt button
 * validates that text, then opens a scan activity or walks through the camera-permission prompts.
 * The scan result arrives later as a ShopCameraScanResult event. onMessage then sends the shown
 * amount, the store token and the split scan data to the presenter's createOrder and routes to the
 * pay-result page.
 */
package com.dalrotia.client.ui.module_store

import android.Manifest
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ShopCameraScanResult
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.lxj.xpopup.XPopup
import com.qw.soul.permission.SoulPermission
import com.qw.soul.permission.bean.Permission
import com.qw.soul.permission.bean.Permissions
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanReceiptMoneyBinding
import com.dalrotia.client.ext.hasCameraPermissions
import com.dalrotia.client.ext.isValidInput
import com.dalrotia.client.ext.openAppSettings
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_main.popup.NormalConfirmPopup
import com.dalrotia.client.ui.module_main.popup.PopConfirmListener
import com.dalrotia.client.util.AppInfoUtils
import org.greenrobot.eventbus.Subscribe

class OneNewsOneBeanReceiptMoneyActivity : BaseActivity<OneNewsOneBeanReceiptMoneyPresenter, ActivityOneNewsOneBeanReceiptMoneyBinding>(),OneNewsOneBeanReceiptMoneyView {
    /**
     * These values come from intent extras in initVariable and are null when an extra is absent;
     * onMessage replaces null with "" before calling createOrder.
     */
    private var mStoreToken:String? = ""
    private var mediaId:String? = ""
    private var mediaName:String? = ""
    private var mediaDiscount:String? = ""
    private var shopId:String? = ""
    private var wandouBalanceType:String? = ""
    private var logo:String? = ""
    private var mShopName:String? = ""
    /**
     * Amount as typed; starts at "0", is rebuilt by the keypad handlers and is only shown once
     * updateDisplay runs.
     */
    private var displayText = "0"
    /**
     * True when the next digit should replace the display instead of appending; set at start and
     * when delete shrinks the text to one character, cleared by any digit or by a dot typed on
     * "0".
     */
    private var isClearDisplay = true

    override fun initVariable() {
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
        mediaName = intent.getStringExtra("store_media_name")
        mediaDiscount = intent.getStringExtra("store_discount")
        shopId = intent.getStringExtra("shop_id")
        wandouBalanceType = intent.getStringExtra("balance_type")
        logo = intent.getStringExtra("shop_logo")
        mShopName = intent.getStringExtra("shop_name")
    }

    override fun loadData() {

    }

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        binding.tvTitle.text = "收款码"
        binding.shopName.text = mShopName
        // The logo path is passed through as received, so a missing extra hands null to the
        // loader.
        GlideEngine.getInstance().loadPhoto(this, logo, binding.shopLogo)
        // Every digit button goes through addData, so all entry rules live in onNumberButtonClick.
        binding.num0.setOnClickListener {
            addData("0")
        }
        binding.num1.setOnClickListener {
            addData("1")
        }
        binding.num2.setOnClickListener {
            addData("2")
        }
        binding.num3.setOnClickListener {
            addData("3")
        }
        binding.num4.setOnClickListener {
            addData("4")
        }
        binding.num5.setOnClickListener {
            addData("5")
        }
        binding.num6.setOnClickListener {
            addData("6")
        }
        binding.num7.setOnClickListener {
            addData("7")
        }
        binding.num8.setOnClickListener {
            addData("8")
        }
        binding.num9.setOnClickListener {
            addData("9")
        }
        binding.delete.setOnClickListener {
            onDeleteButtonClick()
        }
        binding.point.setOnClickListener {
            onDotButtonClick()
        }
        // Leaves isClearDisplay untouched; the next digit still replaces the text because the
        // display equals "0".
        binding.clearText.setOnClickListener {
            displayText = "0"
            updateDisplay()
        }
        binding.receiptButton.setOnClickListener {
            // Checks run in order: empty, format by isValidInput, then numeric range; each failure
            // shows a toast and stops the click.
            val money = binding.moneyText.text.toString()
            if(money.isEmpty()){
                toastMessage("请输入收款金额")
                return@setOnClickListener
            }else{
                if(!isValidInput(money)){
                    toastMessage("收款金额异常，最多只能两位小数的数字")
                    return@setOnClickListener
                }else{
                    // A value such as "0.00" can pass the format check yet fail here. The upper
                    // bound rejects anything from 100000000 up.
                    if(money.toFloat() <= 0){
                        toastMessage("收款金额应该大于0")
                        return@setOnClickListener
                    }else if(money.toFloat() >= 100000000){
                        toastMessage("收款金额异常")
                        return@setOnClickListener
                    }else{
                        // With the permission already held, the scan screen opens directly; the
                        // amount is read again only when the scan result comes back.
                        if(this@OneNewsOneBeanReceiptMoneyActivity.hasCameraPermissions()){
                            ARouter.getInstance().build("/MODULE_CAMERA/ShopCameraScanActivity").navigation()
                        }else{
                            // A stored value of 0 means the user has not refused through this
                            // flow, so a rationale dialog precedes the system request. Any other
                            // value leads to the app-settings dialog instead.
                            when (AppInfoUtils.getCameraPermission()) {
                                0 -> {
                                    XPopup.Builder(this@OneNewsOneBeanReceiptMoneyActivity)
                                        .asCustom(NormalConfirmPopup(this@OneNewsOneBeanReceiptMoneyActivity,
                                            title = "权限提醒",
                                            content = "扫一扫功能需要访问相机功能，是否同意申请权限？",
                                            cancelText = "取消",
                                            confirmText = "确定",
                                            listener = object:PopConfirmListener{
                                                override fun onConfirm() {
                                                    SoulPermission.getInstance().checkAndRequestPermissions(
                                                        Permissions.build(Manifest.permission.CAMERA),
                                                        object : CheckRequestPermissionsListener {
                                                            override fun onAllPermissionOk(allPermissions: Array<out Permission>) {
                                                                // After a grant from this dialog, navigation uses
                                                                // the CameraScanActivity route rather than the
                                                                // ShopCameraScanActivity route used above.
                                                                ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                                            }

                                                            override fun onPermissionDenied(refusedPermissions: Array<out Permission>) {
                                                                // Recording 1 makes the next receipt tap take the
                                                                // settings branch instead of asking again.
                                                                AppInfoUtils.setCameraPermission(1)
                                                            }

                                                        })
                                                }

                                                override fun onCancel() {

                                                }

                                            }))
                                        .show()
                                }
                                else -> {
                                    // Reached after an earlier refusal; confirming only opens the
                                    // app's system settings, and no request is made here.
                                    XPopup.Builder(this@OneNewsOneBeanReceiptMoneyActivity)
                                        .asCustom(NormalConfirmPopup(this@OneNewsOneBeanReceiptMoneyActivity,
                                            title = "权限提醒",
                                            content = "您已经拒绝使用相机权限，是否跳转设置界面打开权限？",
                                            cancelText = "取消",
                                            confirmText = "确定",
                                            listener = object:PopConfirmListener{
                                                override fun onConfirm() {
                                                    this@OneNewsOneBeanReceiptMoneyActivity.openAppSettings()
                                                }

                                                override fun onCancel() {

                                                }

                                            }))
                                        .show()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Opts the screen into event-bus registration so that onMessage can receive scan results.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    /**
     * Uses whatever amount moneyText shows when the event arrives, not a value saved at the time
     * of the click.
     */
    @Subscribe
    fun onMessage(event: ShopCameraScanResult){
        // Only results starting with "02" are treated as payer codes; the part before the first
        // comma is sent as text and the part after it as userId. A result with no comma is
        // reported as invalid.
        if(event.result.startsWith("02") && event.result.contains(",")){
            // For "02ab,77,x" this gives text "02ab" and userId "77"; any parts after the second
            // are ignored.
            val text = event.result.split(",")[0]
            val userId = event.result.split(",")[1]
            val amount = binding.moneyText.text.toString()
            // The callback runs only on success from the presenter. It clears the shown amount and
            // resets displayText to "0", but leaves isClearDisplay as it is.
            mPresenter?.createOrder(
                storeToken = mStoreToken ?: "",
                shopId = shopId ?: "",
                totalAmount = amount,
                amountDetails = wandouBalanceType ?: "",
                transactionType = "1",
                text = text,
                userId = userId,
                data = {
                    binding.moneyText.text = ""
                    displayText = "0"
                    when(it.code){
                        // Code 0 opens the result page in success mode with the new order's id;
                        // any other code opens it in failure mode with the server message.
                        0->{
                            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanShopScanPayResultActivity")
                                .withString("store_token",mStoreToken ?: "")
                                .withString("order",it.data?.id)
                                .withInt("pay_result",1)
                                .navigation()
                        }else->{
                        ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanShopScanPayResultActivity")
                            .withString("pay_error_msg",it.msg)
                            .withInt("pay_result",2)
                            .navigation()
                        }
                    }
                }
            )
        }else{
            // Scans without the "02" prefix or a comma go straight to the failure page without
            // contacting the server.
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanShopScanPayResultActivity")
                .withString("pay_error_msg","不是有效的二维码")
                .withInt("pay_result",2)
                .navigation()
        }
    }

    /**
     * Public entry used by the digit buttons; it only forwards to onNumberButtonClick.
     */
    fun addData(num:String){
        onNumberButtonClick(num)
    }

    private fun onNumberButtonClick(digit: String) {
        // From the initial "0", pressing 5 then 3 gives "5" then "53". Pressing 0 first and then 7
        // gives "7", because "0" is always replaced. After "0.", pressing 5 appends, giving "0.5".
        if (!isClearDisplay && displayText != "0") {
            displayText += digit
        } else {
            displayText = digit
            isClearDisplay = false
        }
        updateDisplay()
    }

    private fun onDotButtonClick() {
        // "12" becomes "12.". At start the flag is set, so the second branch turns "0" into "0.".
        // A text that already has a dot is left unchanged.
        if (!displayText.contains(".") && !isClearDisplay) {
            displayText += "."
            updateDisplay()
        }else if(displayText == "0"){
            displayText = "0."
            isClearDisplay = false
            updateDisplay()
        }

    }

    private fun onDeleteButtonClick() {
        // "12.5" becomes "12.", and "7" becomes "0" with the flag set again. So the text never
        // becomes empty through this path.
        if (displayText.isNotEmpty()) {
            if(displayText.length == 1){
                displayText = "0"
                isClearDisplay = true
            }else{
                displayText = displayText.dropLast(1)
                isClearDisplay = false
            }
            updateDisplay()
        }
    }


    /**
     * The only place the keypad state reaches the view, so each handler must call it after editing
     * displayText.
     */
    private fun updateDisplay() {
        binding.moneyText.text = displayText
    }


    /**
     * Required by OneNewsOneBeanReceiptMoneyView; this screen does nothing with the user data.
     */
    override fun getUserInfo(data: StoreUserEntity) {

    }


}
