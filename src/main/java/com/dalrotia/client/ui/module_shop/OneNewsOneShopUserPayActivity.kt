/*
 * Lets a user pay a shop identified by a scanned code, entering the amount on an on-screen keypad.
 * loadData takes the shop id from the code and asks the presenter for shop details, which set
 * canPay and shopName. The keypad handlers edit displayText, and updateDisplay mirrors it into
 * moneyText. The pay button validates the amount in moneyText, may warn about a recent duplicate
 * payment, and then opens UserPwdPopup. The password arrives as a UserInputPwdEvent, which
 * triggers presenter.scanCode; the result screen is then opened and this activity finishes.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ClosePayActivity
import com.brineno.guanhuaiclient.entity.UserInputPwdEvent
import com.brineno.guanhuaiclient.entity.UserPayMoneyEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopUserPayBinding
import com.dalrotia.client.ext.isValidInput
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.ui.module_shop.popup.UserPwdPopup
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop
import com.dalrotia.client.ui.popup.page.DefaultListener
import com.dalrotia.client.util.AppInfoUtils
import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopUserPayActivity : BaseActivity<OneNewsOneShopUserPayPresenter, ActivityOneNewsOneShopUserPayBinding>(), OneNewsOneShopUserPayView {

    /**
     * Stays false until loadShopDetail returns non-null shopDetails, so paying is refused if the
     * shop lookup fails or never runs.
     */
    private var canPay = false
    private var displayText = "0"
    /**
     * True means the next digit replaces displayText instead of being appended. It starts true and
     * is set again when delete empties the text.
     */
    private var isClearDisplay = true
    var shopName : String ="";

    /**
     * Null when the intent has no "code" extra; the calls below pass an empty string in that case.
     */
    private var code : String? = ""
    override fun initVariable() {
        code = intent.getStringExtra("code");
    }

    override fun initView() {
        getBinding().root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        getBinding().num0.setOnClickListener{
            addData("0")
        }
        getBinding().num1.setOnClickListener{
            addData("1")
        }
        getBinding().num2.setOnClickListener{
            addData("2")
        }
        getBinding().num3.setOnClickListener{
            addData("3")
        }
        getBinding().num4.setOnClickListener{
            addData("4")
        }
        getBinding().num5.setOnClickListener{
            addData("5")
        }
        getBinding().num6.setOnClickListener{
            addData("6")
        }
        getBinding().num7.setOnClickListener{
            addData("7")
        }
        getBinding().num8.setOnClickListener{
            addData("8")
        }
        getBinding().num9.setOnClickListener{
            addData("9")
        }
        getBinding().delete.setOnClickListener{
            onDeleteButtonClick()
        }
        getBinding().point.setOnClickListener({
            onDotButtonClick()
        })
        getBinding().clearText.setOnClickListener({
            displayText = "0"
            updateDisplay()
        })
        getBinding().receiptButton.setOnClickListener({
            //用户点击收款
            if (!canPay){
                toastMessage("商家信息异常")
                return@setOnClickListener;
            }
            val moneyStr = getBinding().moneyText.text.toString()
            if (moneyStr.isEmpty()){
                toastMessage("请输入收款金额")
                return@setOnClickListener;
            }
            if (!moneyStr.isValidInput()){
                toastMessage("收款金额异常，最多只能两位小数的数字")
                return@setOnClickListener;
            }
            // The float is only used for range checks; the original string moneyStr is what gets
            // compared and passed on.
            val money = moneyStr.toFloat()
            if (money <= 0){
                toastMessage("收款金额应该大于0")
                return@setOnClickListener;
            }
            if (money >= 100000000){
                toastMessage("收款金额异常")
                return@setOnClickListener;
            }
            //检测该笔交易是否已经支付过
            val lastUserPayMoneyEntity = AppInfoUtils.lastUserPayMoneyEntity
            // Counts as a duplicate only if the code and the exact amount string match and the
            // last payment is under 1,800,000 ms (30 minutes) old. Because strings are compared,
            // "5" and "5.0" do not match.
            if (lastUserPayMoneyEntity!=null){
                //有进行过交易
                if (lastUserPayMoneyEntity.code == code && lastUserPayMoneyEntity.money == moneyStr &&
                    lastUserPayMoneyEntity.time >= (System.currentTimeMillis() - 30 * 60 * 1000)){
                    //取前三十分钟的时间，和现在进行对比~
                    XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                        .asCustom(
                            OrderHistoryPop(
                                this,"你刚才已在该商家完成金额相同的交易，商家正在接收支付结果。请确认是否继续发起下一笔支付。"
                                ,"暂不支付","继续支付",
                                object : DefaultListener {
                                    // Confirming opens the same password popup as the
                                    // non-duplicate path.
                                    override fun clickConfirm(content : String) {
                                        XPopup.Builder(this@OneNewsOneShopUserPayActivity).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                                            .asCustom(UserPwdPopup(this@OneNewsOneShopUserPayActivity,shopName,moneyStr))
                                            .show()
                                    }
                                    // Cancelling does nothing, so the user stays on the keypad.
                                    override fun clickCancel() {
                                    }
                                }
                            )
                        )
                        .show()
                }else{
                    //金额或者时间有不符合，直接支付
                    XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                        .asCustom(UserPwdPopup(this,shopName,moneyStr))
                        .show()
                }
            }else{
                // With no stored payment, the password popup opens directly.
                XPopup.Builder(this).dismissOnTouchOutside(true).dismissOnBackPressed(true)
                    .asCustom(UserPwdPopup(this,shopName,moneyStr))
                    .show()
            }
        })
    }

    private fun updateDisplay() {
        getBinding().moneyText.setText(displayText)
    }


    fun addData(num: String) {
        onNumberButtonClick(num);
    }

    /**
     * Trace: "0" then 5 gives "5", then 3 gives "53". "0." followed by 5 appends to give "0.5",
     * because the text is no longer "0" and isClearDisplay is false.
     */
    private fun onNumberButtonClick(digit: String) {
        if (isClearDisplay || displayText == "0") {
            displayText = digit
            isClearDisplay = false
        } else {
            displayText += digit
        }
        updateDisplay()
    }

    /**
     * The dot is only appended when there is none yet and input has started. Otherwise only the
     * exact text "0" becomes "0.", so a dot after delete has emptied the text is ignored.
     */
    private fun onDotButtonClick() {
        if (!displayText.contains(".") && !isClearDisplay) {
            displayText += "."
            updateDisplay()
        } else {
            if (displayText == "0"){
                displayText = "0."
                isClearDisplay = false
                updateDisplay()
            }
        }
    }

    /**
     * Deleting the last character leaves "" rather than "0", and isClearDisplay is set so the next
     * digit starts fresh. Example: "12" becomes "1", then "".
     */
    private fun onDeleteButtonClick() {
        if (displayText.isNotEmpty()) {
            if (displayText.length == 1) {
                displayText = ""
                isClearDisplay = true
            } else {
                displayText = displayText.dropLast(1)
                isClearDisplay = false
            }
            updateDisplay()
        }
    }

    @Subscribe
    fun onMessage(event: ClosePayActivity) {
        // EventBus delivers on the posting thread by default, so finish is moved onto the UI
        // thread.
        runOnUiThread {
            finish();
        }
    }

    @Subscribe
    fun onMessage(event: UserInputPwdEvent) {
        //开始金额扫描发起支付
        showPopupLoading()
        // Passes the code (or ""), the amount string and password from the event, two empty
        // strings and "user". A null or non-zero result code counts as failure.
        mPresenter?.scanCode(code ?: "", event.money, "", "","user",event.pwd) {
            if (it.code == null || it.code != 0){
                // On failure, the result screen gets pay_result 2 and the server message.
                val postcard = ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                    .withString("pay_from", "user")
                    .withString("pay_error_msg",it.message)
                    .withInt("pay_result",2)
                postcard.navigation()
            }else{
                //存储本次支付信息，用于下次交易比对
                AppInfoUtils.lastUserPayMoneyEntity = UserPayMoneyEntity(code ?: "",System.currentTimeMillis(),event.money)
                val postcard = ARouter.getInstance().build("/MODULE_SHOP/OneNewsOneShopShopScanPayResultActivity")
                    .withInt("pay_result",1)
                    .withString("pay_from","user")
                postcard.navigation()
            }
            // Runs after either branch, so this screen closes whether the payment succeeded or
            // failed.
            finish();
        }
    }

    override fun loadData() {
        //根据code进行商家信息查询
        if (code?.startsWith("wy001") == true){
            // Example: "wy001123" splits into ["", "123"], giving shop id "123". If "wy001"
            // appears again later in the code, only the text between the first two occurrences is
            // used.
            val split = code!!.split("wy001")
            val targetShopId = split[1]
            // If the code lacks the prefix, this lookup never runs and canPay stays false.
            mPresenter?.loadShopDetail(targetShopId){
                val shopDetails = it.shopDetails
                if (shopDetails != null) {
                    canPay = true
                    GlideEngine.getInstance().loadRoundedPhoto(this,shopDetails.logo?:"",getBinding().logo)
                    getBinding().payShop.setText("付款给 " +shopDetails.name)
                    shopName = shopDetails.name ?: ""
                }
            }
        }
    }

    private fun showPopupLoading(){
        // Shown just before scanCode starts; dissMissLoad hides the same dialog.
        asLoading.show();
    }

    override fun dissMissLoad() {
        asLoading.dismiss();
    }

    override fun isRegisterEventBus(): Boolean {
        return true
    }
}
