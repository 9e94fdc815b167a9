/*
 * Order-confirmation screen where the user enters an amount and pays a shop from one of their
 * balances at the shop's discount. The screen reads its IDs from the intent, asks the presenter
 * for the store detail and, once that arrives, for the user's balances, keeping the discount and
 * the balance from those replies. A text watcher previews the discounted amount as the user types.
 * On confirm, the input is checked, the presenter is queried, the exact amount is recomputed with
 * BigDecimal and compared against the balance, and the user is routed to the SMS step. A
 * ClosePayActivity event finishes this screen.
 */
package com.dalrotia.client.ui.module_store

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.ClosePayActivity
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPayBinding
import com.dalrotia.client.ext.isValidInput
import com.dalrotia.client.other.GlideEngine
import org.greenrobot.eventbus.Subscribe
import java.math.BigDecimal
import java.math.RoundingMode

class OneNewsOneBeanPayActivity : BaseActivity<OneNewsOneBeanPayPresenter, ActivityOneNewsOneBeanPayBinding>(),
    OneNewsOneBeanPayView {

    var isUpdating = false

    @JvmField
    var mStoreToken: String? = ""

    @JvmField
    var mediaId: String? = ""

    var mediaName: String? = ""

    /**
     * Discount in tenths, so "8" means pay 80%. It stays empty until getStoreDataSuccess sets it,
     * and may be null if the shop sends none.
     */
    var mediaDiscount: String? = ""

    @JvmField
    var shopId: String? = ""

    /**
     * Key compared with each dict entry's value in getUserInfo to pick which balance this shop
     * accepts.
     */
    private var wandouBalanceType: String = ""
    /**
     * Stays empty until getUserInfo finds a matching entry; the confirm handler refuses to pay
     * while it is empty.
     */
    var mBalance: String = ""

    override fun initVariable() {
        // Each extra is null if absent; later presenter calls substitute "" for null.
        mStoreToken = intent.getStringExtra("store_token")
        mediaId = intent.getStringExtra("store_media_id")
        shopId = intent.getStringExtra("shop_id")
    }

    override fun initView() {
        binding.apply {
            root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
            titleBar.tvTitle.text = "订单确认"

            orderMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 使用标志变量来防止递归调用
                    if (!isUpdating) {
                        isUpdating = true

                        // Clearing the field leaves the previous preview text in place.
                        if (s.toString() != "") {
                            // 尝试将输入的字符串转换为 Double
                            try {
                                // For example, input 100 with discount "8" previews 100 * 8 / 10 =
                                // 80.00.
                                val value = s.toString().toDouble()

                                // Preview only, computed in Double. The amount sent on is
                                // recomputed with BigDecimal in calculateDiscountedPrice, so the
                                // two can differ in the last digit. A null discount shows no
                                // preview.
                                mediaDiscount?.let { payMoney.text = String.format("%.2f", value * it.toDouble() / 10) }
                            } catch (e: NumberFormatException) {
                                // 处理转换异常的情况，例如显示提示信息或采取其他措施
                                ToastUtils.showShort("请输入一个有效的数字")
                            }
                        }

                        // 标志变量复位
                        isUpdating = false
                    }
                }
            })

            useBean.setOnClickListener {
                val inputMoney = orderMoney.text.toString()
                if (inputMoney.isNullOrEmpty()) {
                    ToastUtils.showShort("付款金额不能为空")
                    return@setOnClickListener
                }
                if (!isValidInput(inputMoney)) {
                    toastMessage("付款金额异常，最多只能两位小数的数字")
                    return@setOnClickListener
                }
                // The float is used only for the range checks; the amount passed on is rebuilt
                // from the text with BigDecimal.
                val inputMoneyValue = inputMoney.toFloat()
                if (inputMoneyValue <= 0.0f) {
                    toastMessage("付款金额应该大于0")
                    return@setOnClickListener
                }

                if (inputMoneyValue >= 1E8f) {
                    toastMessage("付款金额异常")
                    return@setOnClickListener
                }

                // Only a reply with code 0 continues; any other code ends the click with no
                // message from this handler.
                mPresenter?.selectIsWithoutCodePay(mStoreToken ?: "") {
                    if (it.code == 0) {
                        val discountText = mediaDiscount
                        // Checked inside the callback because the store detail request may not
                        // have returned yet.
                        if (discountText.isNullOrEmpty()) {
                            ToastUtils.showShort("店铺信息加载中，请稍后再试")
                            return@selectIsWithoutCodePay
                        }
                        if (mBalance.isEmpty()) {
                            ToastUtils.showShort("余额信息获取失败，请稍后再试")
                            return@selectIsWithoutCodePay
                        }
                        val payMoney = calculateDiscountedPrice(orderMoney.text.toString(), discountText)
                        // The balance is rounded to two places half-up, so 79.995 becomes 80.00
                        // and covers a payment of 80.00.
                        val mBalanceBigDecimal = BigDecimal(mBalance).setScale(2, RoundingMode.HALF_UP)
                        if (mBalanceBigDecimal < payMoney) {
                            ToastUtils.showShort("余额不足")
                            return@selectIsWithoutCodePay
                        }
                        // The raw input text and the computed payment travel separately; the
                        // reply's isWithoutCodePay flag goes along as pay_pwd.
                        ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPaySmsActivity")
                            .withString("store_token", mStoreToken)
                            .withString("shop_id", shopId)
                            .withString("store_media_name", mediaName)
                            .withString("order_money", orderMoney.text.toString())
                            .withString("pay_money", payMoney.toString())
                            .withString("pay_pwd", it.isWithoutCodePay)
                            .withString("store_discount", mediaDiscount)
                            .withString("store_media_id", mediaId).navigation()
                    }
                }
            }
        }
    }


    /**
     * Divides the discount by 10 and multiplies it by the price, then rounds half-up to two
     * places. Dividing by 10 always gives an exact decimal, so the scale-less divide does not
     * fail. Example: "99.99" with "8.5" gives 99.99 * 0.85 = 84.9915, which rounds to 84.99.
     */
    fun calculateDiscountedPrice(originalPrice: String, discountString: String): BigDecimal {
        val discount = BigDecimal(discountString).divide(BigDecimal(10))
        val multiplyDiscount = BigDecimal(originalPrice).multiply(discount)

        return multiplyDiscount.setScale(2, RoundingMode.HALF_UP)
    }


    /**
     * Returning true makes onMessage eligible to receive ClosePayActivity events.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }

    @Subscribe
    fun onMessage(event: ClosePayActivity) {
        // Finishing is posted to the main thread because the subscriber declares no thread mode
        // and runs on whichever thread posted the event.
        runOnUiThread {
            finish()
        }
    }

    override fun loadData() {
        // Starts the load chain; getStoreDataSuccess continues it.
        mPresenter?.getStoreDetail(mStoreToken ?: "", shopId ?: "")
    }

    @SuppressLint("SetTextI18n")
    override fun getStoreDataSuccess(data: StoreDetailShopEntity) {
        binding.apply {
            // With no shop in the reply, nothing is set and the user info is never requested.
            data.shop?.let {
                wandouBalanceType = it.wandouBalanceType ?: ""
                mediaDiscount = it.discount
                mediaName = it.commercialName
                GlideEngine.getInstance().loadPhoto(this@OneNewsOneBeanPayActivity, it.logo, logo)
                storeName.text = mediaName
                // Only the exact strings "10" and "10.0" count as no discount.
                if (mediaDiscount != "10" && mediaDiscount != "10.0") {
                    discount.text = "$mediaDiscount" + "折"
                } else {
                    discount.text = "暂无折扣"
                }
                // Requested only after wandouBalanceType is set, so getUserInfo can match balances
                // against it.
                mPresenter?.getUserInfo(mStoreToken ?: "", shopId ?: "")
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun getUserInfo(data: StoreUserEntity) {
        binding.apply {
            data.user?.let {
                // Every matching entry overwrites the previous one, so the last match wins; with
                // no match, mBalance stays empty.
                it.dictVos?.forEach {
                    if (wandouBalanceType == it.value) {
                        mBalance = it.balance ?: ""
                        leftMoneyLabel.text = it.name + "余额"
                        leftMoney.text = it.balance
                        payType.text = it.name + "支付"
                    }
                }
            }
        }

    }
}
