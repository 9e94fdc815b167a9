/*
 * Lets a merchant key in an amount on an on-screen keypad, checks it, and then opens a camera
 * scanner to read the payer's code. The keypad handlers edit the displayText buffer and the
 * isClearDisplay flag, and updateDisplay copies the buffer into moneyText. The scan result arrives
 * later as an EventBus event in onMessage, which sends the code and the moneyText amount to the
 * presenter's scanCode and then routes to a pay result screen. Before scanning, camera access is
 * checked, with either a rationale popup or a settings popup.
 */
package com.dalrotia.client.ui.module_shop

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

class OneNewsOneShopReceiptMoneyActivity :
    BaseActivity<OneNewsOneShopReceiptMoneyPresenter, ActivityOneNewsOneBeanReceiptMoneyBinding>(),
    OneNewsOneShopReceiptMoneyView {

    /**
     * Each of these fields is filled from an intent extra in initVariable, and getStringExtra
     * returns null for a missing extra, hence the nullable types.
     */
    private var mStoreToken: String? = ""

    private var mediaId: String? = ""
    private var mediaName: String? = ""
    private var mediaDiscount: String? = ""
    private var shopId: String? = ""
    private var wandouBalanceType: String? = ""
    private var logo: String? = ""
    private var mShopName: String? = ""
    /**
     * Keypad buffer mirrored into moneyText; it starts as "0" and returns to "0" on clear, on
     * deleting the last character and after a scan request completes.
     */
    private var displayText = "0"
    /**
     * When true, the next digit replaces displayText instead of being appended to it.
     */
    private var isClearDisplay = true;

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

    override fun initView() {
        binding.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
        binding.tvTitle.text = "收款码"
        binding.shopName.text = mShopName
        GlideEngine.getInstance().loadPhoto(this,logo,binding.shopLogo)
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
        // Resets only the buffer, not the flag; a following digit still replaces the "0" because
        // onNumberButtonClick treats a plain "0" as replaceable.
        binding.clearText.setOnClickListener {
            displayText = "0"
            updateDisplay()
        }

        binding.receiptButton.setOnClickListener {
            //先检查数量
            val number = binding.moneyText.text.toString()
            if(number.isEmpty()){
                toastMessage("请输入收款金额")
                return@setOnClickListener
            }
            if(!isValidInput(number)){
                toastMessage("收款金额异常，最多只能两位小数的数字")
                return@setOnClickListener
            }

            // toFloat runs only after isValidInput accepts the text; the amount must then be
            // greater than 0 and less than 100000000.
            val moneyNumber = number.toFloat()
            if(moneyNumber <= 0.0f){
                toastMessage("收款金额应该大于0")
                return@setOnClickListener
            }
            if(moneyNumber >= 100000000.0f){
                toastMessage("收款金额异常")
                return@setOnClickListener
            }

            //检查是否有权限
            if(hasCameraPermissions(this)){
                // With permission already held, the scanner opens directly, and moneyText keeps
                // the amount for onMessage to read.
                ARouter.getInstance().build("/MODULE_CAMERA/ShopCameraScanActivity").navigation()
            }else{
                // A value of 0 leads to a rationale popup and then a system request;
                // onPermissionDenied stores 1, so if that value is read back, later taps show the
                // settings popup instead.
                if(AppInfoUtils.getCameraPermission() == 0){
                    XPopup.Builder(this)
                        .asCustom(NormalConfirmPopup(this,"权限提醒","扫一扫功能需要访问相机功能，是否同意申请权限？", "取消","确定", object :PopConfirmListener{
                            override fun onConfirm() {
                                //申请权限
                                SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(
                                    Manifest.permission.CAMERA),object : CheckRequestPermissionsListener {
                                    override fun onAllPermissionOk(allPermissions: Array<Permission>) {
                                        ARouter.getInstance().build("/MODULE_CAMERA/CameraScanActivity").navigation()
                                    }
                                    override fun onPermissionDenied(refusedPermissions: Array<Permission>) {
                                        //拒绝
                                        AppInfoUtils.setCameraPermission(1)
                                    }
                                })
                            }
                            override fun onCancel() {
                            }
                        })).show()
                }else{
                    //跳到设置页面
                    XPopup.Builder(this)
                        .asCustom(NormalConfirmPopup(this,"权限提醒","您已经拒绝使用相机权限，是否跳转设置界面打开权限？", "取消","确定", object :PopConfirmListener{
                            override fun onConfirm() {
                                openAppSettings(this@OneNewsOneShopReceiptMoneyActivity)
                            }
                            override fun onCancel() {
                            }
                        })).show()
                }
            }
        }
    }
    //监听事件
    @Subscribe
    fun onMessage(event: ShopCameraScanResult) {
        // Only results with this prefix reach the server; any other scanned text goes straight to
        // the result page with pay_result 2.
        if (event.result.startsWith("wy002")) {
            showPopupLoading()
            // 调用接口
            val code = event.result.split(",")[0]
            val money = binding.moneyText.text.toString()

            // The callback clears the amount field and the buffer, then opens the result page with
            // pay_result 1 when the response code is 0, or with pay_result 2 and the response
            // message otherwise.
            mPresenter?.scanCode(code,money,"",shopId ?: "","merchant",""){
                binding.moneyText.setText("")
                displayText = "0"
                if(it.code!= 0){
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity").withString("pay_error_msg",it.message).withInt("pay_result",2).navigation()
                }else{
                    ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity").withInt("pay_result",1).navigation()
                }
            }
        } else {
            ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity").withString("pay_error_msg","不是有效的二维码").withInt("pay_result",2).navigation()
        }
    }

    override fun loadData() {

    }

    fun addData(num : String){
        onNumberButtonClick(num)
    }
    /**
     * Example from the start state "0" with the flag true: pressing 5 gives "5" and clears the
     * flag, then 3 gives "53". A buffer of exactly "0" is replaced rather than appended to, so no
     * leading zero builds up. This method puts no limit on digits after the point.
     */
    private fun onNumberButtonClick(digit: String) {
        if(!isClearDisplay){
            if (displayText != "0") {
                displayText += digit
            }else{
                displayText  = digit
                isClearDisplay = false
            }
        }else{
            displayText = digit
            isClearDisplay = false
        }
        updateDisplay()
    }

    /**
     * A point is added only once and only when the flag is false; in the cleared state "0" becomes
     * "0.", so pressing the point and then 5 gives "0.5".
     */
    private fun onDotButtonClick() {
        if (!displayText.contains(".") && !isClearDisplay) {
            displayText += "."
            updateDisplay()
        }else if(displayText == "0"){
            displayText = "0."
            isClearDisplay = false
            updateDisplay()
        }
    }

    /**
     * Deleting from "5" gives "0" with the flag true, and "53." drops to "53"; deleting from "0."
     * gives "0" with the flag false, which the digit handler still replaces.
     */
    private fun onDeleteButtonClick() {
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

    private fun updateDisplay() {
        binding.moneyText.setText(displayText)
    }

    override fun getUserInfo(data: StoreUserEntity) {

    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    /**
     * Dismisses the same asLoading popup that onMessage shows before calling scanCode.
     */
    override fun dissMissLoad() {
        asLoading.dismiss()
    }
}
