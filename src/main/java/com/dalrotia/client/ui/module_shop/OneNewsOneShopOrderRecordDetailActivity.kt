/*
 * Shows one payment or refund record as an order detail screen and lets the user act on it.
 * initVariable reads the record, pageFrom and pageType from the launching Intent. initView needs
 * those fields set first, because it picks a layout variant by pageFrom (2, 3 or 1) and then by
 * the record's status or applyStatus to decide which action buttons and which status label are
 * visible. Each action button opens a confirmation popup and hands the confirm step to a listener
 * object that receives this activity. loadData does nothing, and the loading popup is driven
 * through showPopupLoading and dissMissLoad.
 */
package com.dalrotia.client.ui.module_shop

import android.annotation.SuppressLint
import android.view.View
import com.brineno.guanhuaiclient.entity.UserPaymentRecordEntity
import com.lxj.xpopup.XPopup
import com.dalrotia.client.R
import com.dalrotia.client.base.BaseActivity
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderRecordDetailBinding
import com.dalrotia.client.ext.clickNoRepeat
import com.dalrotia.client.ui.module_store.popup.OrderHistoryPop

class OneNewsOneShopOrderRecordDetailActivity : BaseActivity<OneNewsOneShopOrderRecordDetailPresenter, ActivityOneNewsOneShopOrderRecordDetailBinding>(), OneNewsOneShopOrderRecordDetailView {

    /**
     * Selects the initView branch. It is 0 when the Intent has no "pageFrom" extra; then no branch
     * runs, and the views keep the visibility the layout gives them.
     */
    private var pageFrom: Int? = null
    /**
     * Null when the extra is absent. Every label reads it with ?., so a null record gives text
     * ending in "null", for example "订单号码  null".
     */
    var item: UserPaymentRecordEntity? = null
    /**
     * Only read when pageFrom is 2: "1" makes the screen follow status, and any other value,
     * including null, makes it follow applyStatus.
     */
    var pageType: String? = null

    /**
     * Values 1, 2 and 3 for the page origin; initView compares pageFrom against the same numbers
     * written as literals.
     */
    companion object {
        const val PAGE_SHOP_ORDER_TYPE = 1
        const val PAGE_SHOP_REFUND_ORDER_TYPE = 2
        const val PAGE_SHOP_USER_ORDER_TYPE = 3
    }

    override fun initVariable() {
        // These keys must match the ones the launching code puts into the Intent; a missing key
        // gives null here and 0 for pageFrom.
        item = intent.getParcelableExtra("UserPaymentRecordEntity")
        pageFrom = intent.getIntExtra("pageFrom", 0)
        pageType = intent.getStringExtra("pageType")
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        getBinding().titleBar.tvTitle.text = "订单详情"
        // pageFrom 2 is the refund-handling view. Apply and delete are hidden and the title bar
        // gets the receipt background. Amount is fixed at 1, and reason and description stay as
        // bare labels.
        if (pageFrom == 2) {
            getBinding().tuikuan.visibility = View.GONE
            getBinding().delete.visibility = View.GONE
            getBinding().name.text = "用户名称  " + item?.sname
            getBinding().order.text = "订单号码  " + item?.orderSn
            getBinding().time.text = "下单时间  " + item?.createdTime
            getBinding().payMethod.text = "支付方式  " + item?.spendCoinInfo
            getBinding().amount.text = "退款数量  1"
            getBinding().money.text = "退款金额  " + item?.totalAmount
            getBinding().reason.text = "退款原因  "
            getBinding().description.text = "退款说明  "
            getBinding().titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)
            // With pageType "1" the branch keys on status: 0 shows agree and disagree, 1 shows the
            // wancheng button with a waiting label, and 2 or 3 show only a label. Any other value,
            // or a null item, matches no case and leaves visibility unchanged.
            if (pageType == "1") {
                when (item?.status) {
                    0 -> {
                        getBinding().agree.visibility = View.VISIBLE
                        getBinding().disagree.visibility = View.VISIBLE
                        getBinding().wancheng.visibility = View.GONE

                        getBinding().tuikuanLabel.visibility = View.GONE
                    }
                    1 -> {
                        // 等待退货中
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().agree.visibility = View.GONE
                        getBinding().disagree.visibility = View.GONE
                        getBinding().wancheng.visibility = View.VISIBLE
                        getBinding().tuikuanLabel.text = "等待退货中"
                    }
                    2 -> {
                        // 已退款
                        getBinding().agree.visibility = View.GONE
                        getBinding().disagree.visibility = View.GONE
                        getBinding().wancheng.visibility = View.GONE
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().tuikuanLabel.text = "已退款"
                    }
                    3 -> {
                        // 拒绝退款
                        getBinding().agree.visibility = View.GONE
                        getBinding().disagree.visibility = View.GONE
                        getBinding().wancheng.visibility = View.GONE
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().tuikuanLabel.text = "拒绝退款"
                    }
                }
            } else {
                // Otherwise applyStatus decides, and only 2 exposes agree and disagree. For
                // example, applyStatus 2 shows "用户发起退款" with both buttons, 0 and 1 hide every
                // action and the label, and 3 and 4 show only a label.
                when (item?.applyStatus) {
                    0 -> {
                        getBinding().tuikuanLabel.visibility = View.GONE
                        getBinding().wancheng.visibility = View.GONE
                        getBinding().agree.visibility = View.GONE
                        getBinding().disagree.visibility = View.GONE
                    }

                    1 -> {
                        getBinding().tuikuanLabel.visibility = View.GONE
                        getBinding().wancheng.visibility = View.GONE

                        getBinding().tuikuanLabel.visibility = View.GONE
                        getBinding().agree.visibility = View.GONE
                        getBinding().disagree.visibility = View.GONE
                    }

                    2 -> {
                        // 用户发起退款
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().wancheng.visibility = View.GONE
                        getBinding().agree.visibility = View.VISIBLE
                        getBinding().disagree.visibility = View.VISIBLE
                        getBinding().tuikuanLabel.text = "用户发起退款"
                    }

                    3 -> {
                        // 已退款
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().wancheng.visibility = View.GONE
                        getBinding().agree.visibility = View.GONE
                        getBinding().disagree.visibility = View.GONE
                        getBinding().tuikuanLabel.text = "已退款"
                    }
                    4 -> {
                        // 拒绝退款
                        getBinding().wancheng.visibility = View.GONE
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().agree.visibility = View.GONE
                        getBinding().disagree.visibility = View.GONE
                        getBinding().tuikuanLabel.text = "拒绝退款"
                    }

                }
            }
        } else if (pageFrom == 3) {
            getBinding().disagree.visibility = View.GONE
            getBinding().agree.visibility = View.GONE
            getBinding().wancheng.visibility = View.GONE

            getBinding().delete.visibility = View.GONE


            getBinding().name.text = "商店名称  " + item?.name
            getBinding().order.text = "订单号码  " + item?.orderSn
            getBinding().time.text = "下单时间  " + item?.createdTime
            getBinding().payMethod.text = "支付方式  " + item?.spendCoinInfo
            getBinding().bottomLayout.visibility = View.GONE


            // Refund controls apply only when way is 2 and type is 1. For example, way 2 with type
            // 0 falls to the else branch and hides both the apply button and the label.
            if (item?.way == 2 && item?.type == 1) {
                when (item?.applyStatus) {

                    // applyStatus 0 is the only state that shows the apply-refund button, and its
                    // click handler checks that state again.
                    0 -> {
                        // 可申请退款
                        getBinding().tuikuanLabel.visibility = View.GONE

                        getBinding().tuikuan.visibility = View.VISIBLE
                        getBinding().tuikuan.text = "申请退款"
                    }

                    1 -> {
                        getBinding().tuikuanLabel.visibility = View.GONE
                        getBinding().tuikuan.visibility = View.GONE
                    }

                    2 -> {
                        // 退款申请中
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().tuikuan.visibility = View.GONE
                        getBinding().tuikuanLabel.text = "退款申请中"
                    }

                    3 -> {
                        // 退款成功
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().tuikuan.visibility = View.GONE
                        getBinding().tuikuanLabel.text = "退款成功"
                    }

                    4 -> {
                        // 拒绝退款
                        getBinding().tuikuanLabel.visibility = View.VISIBLE
                        getBinding().tuikuan.visibility = View.GONE
                        getBinding().tuikuanLabel.text = "拒绝退款"
                    }

                }
            } else {
                getBinding().tuikuanLabel.visibility = View.GONE
                getBinding().tuikuan.visibility = View.GONE
            }

        } else if (pageFrom == 1) {
            getBinding().disagree.visibility = View.GONE
            getBinding().agree.visibility = View.GONE
            getBinding().wancheng.visibility = View.GONE
            getBinding().tuikuan.visibility = View.GONE
            getBinding().delete.visibility = View.GONE
            getBinding().bottomLayout.visibility = View.GONE
            getBinding().tuikuanLabel.visibility = View.GONE
            getBinding().name.text = "用户名称  " + item?.sname
            getBinding().order.text = "订单号码  " + item?.orderSn
            getBinding().time.text = "下单时间  " + item?.createdTime
            getBinding().payMethod.text = "支付方式  " + item?.spendCoinInfo
            getBinding().titleBar.root.setBackgroundResource(R.drawable.store_receipt_code_bg)

            when (item?.applyStatus) {
                2 -> {
                    // 退款申请中
                    getBinding().tuikuanLabel.visibility = View.VISIBLE
                    getBinding().tuikuanLabel.text = "退款申请中"

                }

                3 -> {
                    // 已退款
                    getBinding().tuikuanLabel.visibility = View.VISIBLE
                    getBinding().tuikuanLabel.text = "已退款"

                }

                4 -> {
                    // 拒绝退款
                    getBinding().tuikuanLabel.visibility = View.VISIBLE
                    getBinding().tuikuanLabel.text = "拒绝退款"
                }

            }
        }

        //拒绝退款
        getBinding().disagree.clickNoRepeat {
            // Handlers are attached in every branch, but views set to GONE receive no taps. The
            // popup is not dismissed by outside taps or the back key, and confirmation goes to
            // RejectRefundListener with this activity and the binding.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(OrderHistoryPop(this, "此订单是否拒绝退款？", "我再看看", "拒绝退款", RejectRefundListener(this, getBinding())))
                .show()
        }
        //完成退货
        getBinding().wancheng.clickNoRepeat {
            // Same popup pattern; confirmation goes to FinishRefundListener.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(OrderHistoryPop(this, "此订单是否完成退货？", "我再看看", "完成退货", FinishRefundListener(this, getBinding())))
                .show()
        }
        //同意退款
        getBinding().agree.clickNoRepeat {
            // Agree is made visible for status 0 with pageType "1" or for applyStatus 2;
            // confirmation goes to StartRefundListener.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(OrderHistoryPop(this, "此订单是否退款？", "我再看看", "开始退款", StartRefundListener(this, getBinding())))
                .show()
        }
        //申请退款
        getBinding().tuikuan.clickNoRepeat {
            // Checked again at tap time, so the popup opens only while the record is still at
            // applyStatus 0, even if the button is visible through the layout default.
            if (item?.applyStatus == 0) {
                XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(OrderHistoryPop(this, "此订单是否申请退款？", "我再看看", "申请退款", ApplyRefundListener(this, getBinding())))
                    .show()
            }

        }
        //删除订单
        getBinding().delete.clickNoRepeat {
            // Delete is hidden in all three pageFrom branches, so this handler can fire only when
            // pageFrom matches none of them. DeleteOrderListener gets the activity but not the
            // binding.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(OrderHistoryPop(this, "是否删除此订单？", "我再看看", "删除订单", DeleteOrderListener(this)))
                .show()
        }

    }

    /**
     * Nothing is fetched here: initView builds the screen entirely from the Intent record.
     */
    override fun loadData() {
    }

    /**
     * 显示loading
     */
    fun showPopupLoading() {
        // Shows the asLoading popup; dissMissLoad hides it again.
        asLoading.show()
    }

    //关闭loading
    override fun dissMissLoad() {
        asLoading.dismiss()
    }

}
