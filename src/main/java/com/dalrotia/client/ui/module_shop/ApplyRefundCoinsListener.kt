/*
 * Confirming this popup shows a loading popup and asks the presenter to apply a refund for the
 * current item. On a code 0 result it hides the tuikuan view and posts a
 * UserOrderDeleteSuccessEvent.
 */
package com.dalrotia.client.ui.module_shop

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.UserOrderDeleteSuccessEvent
import com.dalrotia.client.databinding.ActivityOneNewsOneShopOrderRecordDetailBinding
import com.dalrotia.client.ui.popup.page.DefaultListener
import org.greenrobot.eventbus.EventBus

class ApplyRefundCoinsListener(
    val activity: OneNewsOneShopOrderRecordDetailActivity,
    val binding: ActivityOneNewsOneShopOrderRecordDetailBinding
) : DefaultListener {
    override fun clickConfirm(content: String) {
        activity.showPopupLoading()
        activity.mPresenter?.applyRefundUseCoinsLog(activity.item!!.id) {
            if (it.code == 0) {
                binding.tuikuan.visibility = View.GONE
                EventBus.getDefault().post(UserOrderDeleteSuccessEvent())
            }
            // This toast runs whatever the code is, so the returned message is shown for failures
            // too.
            ToastUtils.showShort(it.message)
        }

    }

    override fun clickCancel() {}
}
