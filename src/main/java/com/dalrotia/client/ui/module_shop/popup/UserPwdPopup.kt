/*
 * Shows a bottom sheet with the payee and the amount, then collects a six-digit PIN from an
 * on-screen keypad. onCreate builds the amount text and wires the close, digit and delete buttons.
 * Digits flow through addData and onNumberButtonClick into displayText, and both the digit and
 * delete paths end in updateDisplay, which shows one dot per entered digit. When the sixth digit
 * arrives, the PIN goes to the supplied PwdListener, or, if none was given, is posted on EventBus
 * together with payMoney, and the popup then dismisses itself.
 */
package com.dalrotia.client.ui.module_shop.popup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.brineno.guanhuaiclient.entity.UserInputPwdEvent
import com.lxj.xpopup.core.BottomPopupView
import com.dalrotia.client.R
import com.dalrotia.client.ui.module_shop.listener.PwdListener
import com.dalrotia.client.widget.FontTextView
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

class UserPwdPopup(
    context: Context,
    private val shopName: String,
    private val payMoney: String,
    private val payMethodAndAmount:String = "",
    private val mPwdListener: PwdListener?=null
) : BottomPopupView(context) {

    /**
     * Digits entered so far. This is the only state shared between the key handlers and
     * updateDisplay, and its length decides which dots are shown.
     */
    private var displayText: String = ""

    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight() - SizeUtils.dp2px(30f) // 设置最大高度为屏幕高度减去30dp
    }

    override fun onCreate() {
        super.onCreate()
        // Built from payMethodAndAmount, a JSON array of objects, as "name:amount " per entry. For
        // example [{"virtualCoinName":"A","amount":"5"},{"virtualCoinName":"B","amount":"2"}]
        // gives "A:5 B:2 ". Entries without virtualCoinName add nothing.
        var payMoneyAndAmount = ""
        try {
            // With the default empty string, or any malformed JSON or missing "amount", an
            // exception is swallowed below and the text keeps whatever was built before the
            // failure.
            val methodArray = JSONArray(payMethodAndAmount)
            for (i in 0 until methodArray.length()) {
                val coin = methodArray.getJSONObject(i)
                if (coin.has("virtualCoinName")) {
                    payMoneyAndAmount = "$payMoneyAndAmount${coin.getString("virtualCoinName")}:"
                }
                if (coin.has("virtualCoinName")) {
                    payMoneyAndAmount = "$payMoneyAndAmount${coin.getString("amount")} "
                }
            }
        }catch (e:Exception){
        }

        findViewById<ImageView>(R.id.close).setOnClickListener {
            dismiss()
        }
        findViewById<FontTextView>(R.id.pay_shop).text = "付款给 $shopName"
        // An empty payMoney means the payment is in the listed coins, so their breakdown is shown.
        // Otherwise the plain amount is shown with a ￥ prefix.
        if (payMoney.isEmpty()){
            findViewById<FontTextView>(R.id.pay_money).text = "$payMoneyAndAmount"
        }else{
            findViewById<FontTextView>(R.id.pay_money).text = "￥ $payMoney"
        }
        findViewById<FontTextView>(R.id.num_1).setOnClickListener {
            addData("1")
        }
        findViewById<FontTextView>(R.id.num_2).setOnClickListener {
            addData("2")
        }
        findViewById<FontTextView>(R.id.num_3).setOnClickListener {
            addData("3")
        }
        findViewById<FontTextView>(R.id.num_4).setOnClickListener {
            addData("4")
        }
        findViewById<FontTextView>(R.id.num_5).setOnClickListener {
            addData("5")
        }
        findViewById<FontTextView>(R.id.num_6).setOnClickListener {
            addData("6")
        }
        findViewById<FontTextView>(R.id.num_7).setOnClickListener {
            addData("7")
        }
        findViewById<FontTextView>(R.id.num_8).setOnClickListener {
            addData("8")
        }
        findViewById<FontTextView>(R.id.num_9).setOnClickListener {
            addData("9")
        }
        findViewById<FontTextView>(R.id.num_0).setOnClickListener {
            addData("0")
        }
        findViewById<LinearLayout>(R.id.delete).setOnClickListener {
            onDeleteButtonClick()
        }
    }

    /**
     * Public entry that feeds a digit exactly as a keypad tap does, so outside callers go through
     * the same display and completion logic.
     */
    fun addData(num:String){
        onNumberButtonClick(num)
    }

    private fun onNumberButtonClick(digit: String) {
        displayText = if (displayText.equals("")) digit else displayText + digit
        updateDisplay()
    }

    /**
     * Does nothing when nothing is entered. Otherwise it removes the last digit and refreshes the
     * dots, so going from one digit to none hides every dot.
     */
    private fun onDeleteButtonClick() {
        if (displayText.isNotEmpty()) {
            displayText = if (displayText.length == 1) {
                ""
            } else {
                displayText.dropLast(1)
            }
            updateDisplay()
        }
    }

    /**
     * Makes pwd_1 through pwd_n visible and hides the rest, where n is the digit count, for
     * example 3 digits show pwd_1 to pwd_3. A length above six matches no branch and leaves the
     * views unchanged, which covers taps arriving after completion.
     */
    private fun updateDisplay() {
        if(displayText.isNotEmpty()){
            when(displayText.length){
                1->{
                    findViewById<ImageView>(R.id.pwd_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_3).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_4).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_5).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_6).visibility = View.GONE
                }
                2->{
                    findViewById<ImageView>(R.id.pwd_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_4).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_5).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_6).visibility = View.GONE
                }
                3->{
                    findViewById<ImageView>(R.id.pwd_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_4).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_5).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_6).visibility = View.GONE
                }
                4->{
                    findViewById<ImageView>(R.id.pwd_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_4).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_5).visibility = View.GONE
                    findViewById<ImageView>(R.id.pwd_6).visibility = View.GONE
                }
                5->{
                    findViewById<ImageView>(R.id.pwd_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_4).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_5).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_6).visibility = View.GONE
                }
                6->{
                    findViewById<ImageView>(R.id.pwd_1).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_2).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_3).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_4).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_5).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.pwd_6).visibility = View.VISIBLE
                    // A listener passed to the constructor takes precedence over EventBus. The
                    // event carries payMoney so a subscriber can tell which payment the PIN is
                    // for.
                    if (mPwdListener!=null){
                        mPwdListener.inputPwdSuccess(displayText)
                    }else{
                        EventBus.getDefault().post(UserInputPwdEvent(payMoney, displayText))
                    }
                    // Dismissed only after the PIN has been handed off, so the receiver gets it
                    // before the popup closes.
                    dismiss()
                }
            }
        }else{
            findViewById<ImageView>(R.id.pwd_1).visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_2).visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_3).visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_4).visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_5).visibility = View.GONE
            findViewById<ImageView>(R.id.pwd_6).visibility = View.GONE
        }
    }

    /**
     * The layout must contain every view id looked up above, or findViewById returns nothing and
     * the calls on it fail.
     */
    override fun getImplLayoutId(): Int {
        return  R.layout.popup_user_pwd
    }
}
