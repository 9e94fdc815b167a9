/*
 * Reports a transfer result on the activity. Code 0 shows a fixed success toast and closes the
 * screen. Any other code toasts the returned msg and keeps the screen open.
 */
package com.dalrotia.client.ui.module_store

import com.brineno.guanhuaiclient.entity.StoreStateEntity

internal class OneNewsOneBeanPayOtherActivityShowTransferResult(private val activity: OneNewsOneBeanPayOtherActivity) : (StoreStateEntity) -> Unit {
    override fun invoke(it: StoreStateEntity) {
        // A missing code counts as failure
        if (it.code == 0) {
            activity.toastMessage("转账成功")
            activity.finish()
        } else {
            activity.toastMessage(it.msg)
        }
    }
}
