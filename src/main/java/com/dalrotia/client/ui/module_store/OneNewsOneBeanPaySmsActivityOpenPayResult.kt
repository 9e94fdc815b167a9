/*
 * Receives the payment state reply from the SMS page. A code of 0 opens the result page with
 * pay_result 1 and posts ClosePayActivity. Any other outcome opens it with pay_result 0 and the
 * reply message. In both cases the SMS activity is finished.
 */
package com.dalrotia.client.ui.module_store

import com.alibaba.android.arouter.launcher.ARouter
import com.brineno.guanhuaiclient.entity.ClosePayActivity
import com.brineno.guanhuaiclient.entity.StoreStateEntity
import org.greenrobot.eventbus.EventBus

// Opens the pay result page for the returned state and closes the SMS page.
internal class OneNewsOneBeanPaySmsActivityOpenPayResult(
    val activity: OneNewsOneBeanPaySmsActivity
) : (StoreStateEntity) -> Unit {
    override fun invoke(it: StoreStateEntity) {
        // A null code is treated the same as a failure code.
        if (it.code != null && it.code == 0) {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayResultActivity")
                .withInt("pay_result", 1).navigation()
            EventBus.getDefault().post(ClosePayActivity())
        } else {
            ARouter.getInstance().build("/MODULE_STORE/OneNewsOneBeanPayResultActivity")
                .withInt("pay_result", 0).withString("pay_error_msg", it.msg).navigation()
        }
        activity.finish()
    }
}
