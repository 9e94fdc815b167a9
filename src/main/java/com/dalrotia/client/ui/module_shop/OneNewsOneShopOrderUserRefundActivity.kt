/*
 * Lets a user request a refund for one shop order. Intent extras supply the shop, order and
 * amount, and loadData asks the presenter for the shop logo and the shop's refund reasons. Picking
 * a reason fills mReturnApply.reason. Submitting is refused until a reason is chosen; after that
 * the description and order id are copied into mReturnApply and sent. A loading popup stays up
 * until the presenter's finished callback calls dissMissLoad, and a code of 0 posts
 * OrderRefreshPage on EventBus and closes the screen.
 */
package com.dalrotia.client.ui.module_shop

import android.graphics.Color
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.brineno.guanhuaiclient.entity.ReturnApply
import com.brineno.guanhuaiclient.entity.ShopReason
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderUserRefundBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.other.GlideEngine
import org.greenrobot.eventbus.EventBus

class OneNewsOneShopOrderUserRefundActivity :
    BaseActivity<OneNewsOneShopOrderUserRefundPresenter, ActivityOneNewsOneShopOrderUserRefundBinding>(),
    OneNewsOneShopOrderUserRefundView {


    private var shopId: String? = null
    private var mShopName: String? = null
    private var orderId: String? = null
    private var totalAmount: String? = null
    /**
     * A single ReturnApply is reused for every submit, so a reason picked earlier stays set while
     * the description and orderId are overwritten just before sending.
     */
    private var mReturnApply: ReturnApply = ReturnApply()
    /**
     * Stays null until getShopReason returns, and the picker listener indexes into it, so its
     * order must match the picker entries built from it.
     */
    private var reasonList: ArrayList<ShopReason>? = null

    override fun initVariable() {
        shopId = intent.getStringExtra("shopId")
        mShopName = intent.getStringExtra("shopName")
        orderId = intent.getStringExtra("orderId")
        totalAmount = intent.getStringExtra("money")
    }

    override fun initView() {


        // Missing extras show as empty text rather than the word null.
        binding.tuiMoney.text = totalAmount ?: ""
        binding.money.text = totalAmount ?: ""
        binding.shopName.text = mShopName ?: ""

        binding.button3.clickNoRepeat {

            // Only the picker listener sets the reason, so a submit before any pick stops here
            // without a request or a loading popup.
            if (mReturnApply.reason.isNullOrEmpty()) {
                ToastUtils.showShort("请选择退款原因")
                return@clickNoRepeat
            }
            showPopupLoading()
            mReturnApply.description = binding.edit.text.toString()
            mReturnApply.orderId = orderId ?: ""
            // The server message is toasted for every code, success included; only code 0
            // refreshes the order lists and closes this screen.
            mPresenter?.userReturnApply(mReturnApply) {
                when (it.code) {
                    0 -> {
                        EventBus.getDefault().post(OrderRefreshPage())
                        finish()
                    }
                }
                ToastUtils.showShort(it.message)
            }

        }
        // If the reasons have not arrived yet or came back empty, the picker is not opened and a
        // toast is shown instead.
        binding.idLlChooseType.clickNoRepeat {
            //选择退款类型
            if (reasonList.isNullOrEmpty()) {
                ToastUtils.showShort("店铺暂未设置退款原因")
                return@clickNoRepeat
            }

            //处理软键盘界面效果问题
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

            // When nothing has focus, a new View stands in so the call still has a view to take a
            // window token from.
            imm.hideSoftInputFromWindow(
                (currentFocus ?: View(this)).windowToken,
                0
            )


            // options1 indexes reasonList directly; picking the third entry gives options1 = 2 and
            // stores reasonList[2].name. The new button background marks that a reason is now set.
            val listener = OnOptionsSelectListener { options1, option2, options3, v ->
                try {
                    binding.reasonText.text = reasonList!![options1].name
                    mReturnApply.reason = reasonList!![options1].name!!
                    binding.button3.setBackgroundResource(R.drawable.bg_button_shop_user_return_button)
                } catch (e: Exception) {

                }
            }
            //初始化选择框控件
            val pvOptions = OptionsPickerBuilder(this, listener)
                .setSelectOptions(0)
                .setCancelColor(Color.parseColor("#E60012"))
                .setSubmitColor(Color.parseColor("#E60012"))
                .setTitleText("选择退款原因")
                .build<String?>()
            // Names are added in reasonList order so that a picker index maps back to the same
            // ShopReason.
            val list = ArrayList<String?>()
            reasonList?.let {
                for (item in it) {
                    list.add(item.name)
                }
            }

            pvOptions.setPicker(list)
            pvOptions.show()
        }
    }

    override fun loadData() {
        // Both requests start together, and their callbacks may return in either order.
        mPresenter?.loadShopDetail(shopId ?: "") {
            if (it.shopDetails != null)
                GlideEngine.getInstance()
                    .loadRoundedPhoto(this, it.shopDetails.logo ?: "", binding.shopImage)
        }

        mPresenter?.getShopReason(shopId ?: ""){
            reasonList=it
        }
    }

    private fun showPopupLoading() {
        asLoading.show()
    }

    override fun dissMissLoad() {
        asLoading.dismiss()
    }


}
