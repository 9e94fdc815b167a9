/*
 * Confirming this popup sends a refund call for the current item with the value 1, chosen by the
 * activity's pageType. If pageType is "1", refundUserOrder is called; otherwise orderRefund is
 * called.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.OrderRefreshPage
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderRecordDetailBinding
import com.dalrotia.client.ui.popup.page.DefaultListener
import org.greenrobot.eventbus.EventBus

class PageTypeRefundListener(
    val activity: OneNewsOneShopOrderRecordDetailActivity,
    val binding: ActivityOneNewsOneShopOrderRecordDetailBinding
) : DefaultListener {
    override fun clickConfirm(content: String) {
        activity.showPopupLoading()
        if (activity.pageType == "1"){
            // Both branches handle the result the same way. On code 0 they hide the disagree and
            // agree views and post OrderRefreshPage, and the message is toasted in every case.
            activity.mPresenter?.refundUserOrder(activity.item!!.id, 1) {
                if (it.code == 0) {
                    binding.disagree.visibility = View.GONE
                    binding.agree.visibility = View.GONE
                    EventBus.getDefault().post(OrderRefreshPage())
                }
                ToastUtils.showShort(it.message)
            }
        }
        else{
            // This passes the same value 1 as the other branch; only the presenter method differs.
            activity.mPresenter?.orderRefund(activity.item!!.id, 1) {
                if (it.code == 0) {
                    binding.disagree.visibility = View.GONE
                    binding.agree.visibility = View.GONE
                    EventBus.getDefault().post(OrderRefreshPage())
                }
                ToastUtils.showShort(it.message)
            }
        }
    }

    override fun clickCancel() {}
}
