/*
 * Login callback for the collect count. After a successful login, it asks the presenter to toggle
 * collect using the given item's ids. The reply goes to CollectResultFromItem, which updates the
 * shared collect flag and views. A failed login or a null presenter does nothing.
 */
package com.dalrotia.client.ui.module_video

import com.brineno.guanhuaiclient.entity.BaseWidgetData
import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsStyle2ActivityToggleCollectOnCountClick internal constructor(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val item: BaseWidgetData,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    override fun invoke(loginSuccess: Boolean) {
        if (loginSuccess) {
            activity.mPresenter?.collect(
                item.id.toString(), item.dataObjId.toString(),
                CollectResultFromItem(activity, isCollect, binding)
            )
        }

    }
}
