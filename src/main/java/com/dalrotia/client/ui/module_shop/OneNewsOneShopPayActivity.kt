/*
 * Runs a cashier screen that pays for an order through the WeChat SDK. The amount and order number
 * come in as intent extras. A one-entry list of pay methods is kept in `list`, and each row tap
 * writes the chosen type into `curPayType`. The pay button sends both values and that type to the
 * presenter, turns the reply into a `PayReq` for WeChat, and then closes the screen. WeChat
 * success, cancel and failure events arriving on the event bus also close it.
 */
package com.dalrotia.client.ui.module_shop

import android.annotation.SuppressLint
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.PayTypeEntity
import com.brineno.guanhuaiclient.entity.ThirdPayEntity
import com.brineno.guanhuaiclient.entity.WxPayCancel
import com.brineno.guanhuaiclient.entity.WxPayFail
import com.brineno.guanhuaiclient.entity.WxPaySuccess
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopPayBinding
import com.dalrotia.client.databinding.ItemShopPayMethodBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import com.dalrotia.client.widget.recyclerview.BindingQuickAdapter
import org.greenrobot.eventbus.Subscribe

class OneNewsOneShopPayActivity : BaseActivity<OneNewsOneShopPayPresenter, ActivityOneNewsOneShopPayBinding>(),
    OneNewsOneShopPayView {
    private var payAmount: String? = null
    private var orderSn: String? = null
    /**
     * The three onMessage subscribers below only receive WeChat result events while this screen is
     * registered with the event bus.
     */
    override fun isRegisterEventBus() = true
    override fun initVariable() {
        // Either extra may be absent; a missing value is sent as an empty string at payment time,
        // and the amount label then shows "null".
        this.payAmount = intent.getStringExtra("payAmount")
        this.orderSn = intent.getStringExtra("orderSn")
    }

    override fun initView() {
        binding.titleBar.tvTitle.text = "收银台"
        binding.rvPay.adapter = mLeftAdapter
        binding.money.text = "支付金额：￥${payAmount}"

        // Only one method is offered, WeChat with payType 2, and it starts selected, which matches
        // the initial `curPayType` of 2.
        list.add(PayTypeEntity(2, "微信支付", true))
        mLeftAdapter.setList(list)
        binding.pay.clickNoRepeat {
            // `curPayType` is read when the button is clicked, so the row tapped last decides the
            // method.
            mPresenter?.createAppPay(ThirdPayEntity(if (this.orderSn == null) "" else this.orderSn!!, if (this.payAmount == null) "" else this.payAmount!!, "第三方支付", curPayType)) {
                if (it.code == 0) {
                    // Only payType 2 has a launch path; a successful reply for any other type
                    // leaves the screen open and does nothing.
                    if (curPayType == 2) {
                        // The server's signed prepay fields are copied one by one, with
                        // `packageType` going to `packageValue` and `paySign` going to `sign`.
                        val api = WXAPIFactory.createWXAPI(this, it.data.wxAppId, true)
                        api.registerApp(it.data.wxAppId)
                        val payRequest = PayReq()
                        payRequest.appId = it.data.wxAppId
                        payRequest.nonceStr = it.data.nonceStr
                        payRequest.packageValue = it.data.packageType
                        payRequest.partnerId = it.data.partnerId
                        payRequest.prepayId = it.data.prepayId
                        payRequest.sign = it.data.paySign
                        payRequest.timeStamp = it.data.timestamp
                        api.sendReq(payRequest)
                        // The screen closes as soon as the request is handed to WeChat, without
                        // waiting for the result; runOnUiThread keeps finish() on the main thread
                        // whichever thread runs this callback.
                        runOnUiThread {
                            finish()
                        }
                    }
                } else {
                    ToastUtils.showShort(it.message)
                }
            }
        }
    }

    override fun loadData() {

    }

    /**
     * The adapter shows these same objects, so setting `isSelected` here changes what convert
     * draws on the next redraw.
     */
    val list = ArrayList<PayTypeEntity>()
    var curPayType = 2
    private val mLeftAdapter = object : BindingQuickAdapter<PayTypeEntity, ItemShopPayMethodBinding>() {
        @SuppressLint("NotifyDataSetChanged")
        override fun convert(holder: BindingHolder<ItemShopPayMethodBinding>, item: PayTypeEntity) {
            holder.binding.payMethod.text = item.payName
            if (item.payType == 2) {
                GlideEngine.getInstance().loadPhotoByRes(this@OneNewsOneShopPayActivity, R.drawable.pay_wx, holder.binding.imageView)
            } else if (item.payType == 1) {
                GlideEngine.getInstance().loadPhotoByRes(this@OneNewsOneShopPayActivity, R.drawable.pay_zfb, holder.binding.imageView)
            }
            holder.binding.cbAgree.isSelected = item.isSelected
            // Selection is single-choice: every entry is cleared, then the tapped one is marked
            // and all rows are redrawn. For example, tapping a payType 1 row while 2 is selected
            // leaves only 1 selected and sets `curPayType` to 1.
            holder.binding.root.clickNoRepeat {
                for (itemX in list) {
                    itemX.isSelected = false
                }
                item.isSelected = true
                notifyDataSetChanged()
                curPayType = item.payType
            }
        }
    }

    /**
     * By the time this event arrives the screen may already be finishing from the pay callback, so
     * each outcome simply closes it.
     */
    @Subscribe
    fun onMessage(event: WxPaySuccess) {
        runOnUiThread {
            finish()
        }
    }

    @Subscribe
    fun onMessage(event: WxPayCancel) {
        runOnUiThread {
            finish()
        }
    }

    @Subscribe
    fun onMessage(event: WxPayFail) {
        runOnUiThread {
            finish()
        }
    }
}
