/*
 * Confirming this popup asks the presenter to delete the current order and toasts the returned
 * message. On code 0 it also posts a UserOrderDeleteSuccessEvent and then closes the detail
 * activity.
 */
package com.dalrotia.client.ui.module_shop

import com.blankj.utilcode.util.ToastUtils
import com.brineno.guanhuaiclient.entity.UserOrderDeleteSuccessEvent
import com.dalrotia.client.ui.popup.page.DefaultListener
import org.greenrobot.eventbus.EventBus

class DeleteOrderListener(
    val activity: OneNewsOneShopOrderRecordDetailActivity,
) : DefaultListener {
    override fun clickConfirm(content: String) {
        activity.showPopupLoading()
        // A null item throws at the !!. A null mPresenter means no request is sent.
        activity.mPresenter?.deleteOrder(activity.item!!.id) {
            ToastUtils.showShort(it.message)
            if (it.code == 0) {
                EventBus.getDefault().post(UserOrderDeleteSuccessEvent())
                activity.finish()
            }
        }

    }

    override fun clickCancel() {}
}
