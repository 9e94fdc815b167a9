/*
 * Shows the outcome of a payment using values from intent extras. A pay_result of 1 is treated as
 * success and any other value as failure. On failure it shows the error message and the confirm2
 * button. On success it shows the name of the payment method with the amount, shows the confirm
 * button, and posts a UserRefresh event. Both buttons only finish the screen. The presenter
 * callbacks and loadData do nothing here.
 */
package com.dalrotia.client.ui.module_store

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.brineno.guanhuaiclient.entity.StoreDetailShopEntity
import com.brineno.guanhuaiclient.entity.StoreUserEntity
import com.brineno.guanhuaiclient.entity.UserRefresh
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneBeanPayResultBinding
import com.dalrotia.client.util.AppInfoUtils
import org.greenrobot.eventbus.EventBus

class OneNewsOneBeanPayResultActivity :
    BaseActivity<OneNewsOneBeanPayPresenter, ActivityOneNewsOneBeanPayResultBinding>(),
    OneNewsOneBeanPayView {
    private var payResult: Int? = 0
    private var payMoney: String? = ""
    private var payMethod: String? = ""
    private var payErrorMsg: String? = ""

    override fun initVariable() {
        // Defaults to 0 when the extra is missing, so an absent result displays the failure state.
        payResult = intent.getIntExtra("pay_result", 0)
        payMoney = intent.getStringExtra("pay_money")
        payErrorMsg = intent.getStringExtra("pay_error_msg")
        payMethod = intent.getStringExtra("pay_method")
    }

    override fun initView() {
        binding.root.background = ColorDrawable(Color.parseColor("#FFFFFF"))
        if (payResult != 1) {
            binding.img.setImageResource(R.drawable.pay_fail)
            binding.titleBar.tvTitle.text = "支付失败"
            binding.payText.text = "支付失败"
            binding.payInfo.text = payErrorMsg
            binding.confirm2.visibility = View.VISIBLE
            binding.confirm.visibility = View.GONE
        } else {
            // Matches pay_method against each entry's value. If the list is null or nothing
            // matches, payInfo keeps its layout text. If several entries match, the last one wins.
            AppInfoUtils.storeDictVos?.forEach {
                if (it.value == payMethod) {
                    binding.payInfo.text =
                        "您已经完成支付:【" + it.name + ":" + payMoney + "】"
                }
            }
            binding.titleBar.tvTitle.text = "支付成功"
            binding.img.setImageResource(R.drawable.pay_success)
            binding.payText.text = "支付成功"
            binding.confirm.visibility = View.VISIBLE
            binding.confirm2.visibility = View.GONE
            // Posted on every successful display, so other subscribers reload user data after a
            // payment.
            EventBus.getDefault().post(UserRefresh())
        }

        binding.confirm.setOnClickListener { finish() }

        binding.confirm2.setOnClickListener {
            finish()
        }
    }

    override fun loadData() {
    }

    override fun getStoreDataSuccess(data: StoreDetailShopEntity) {
    }

    override fun getUserInfo(data: StoreUserEntity) {
    }
}
