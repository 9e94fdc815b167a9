/*
 * Login callback for the collect icon. After a successful login, it sends a collect request for
 * the activity's current article and hands the reply to CollectResultFromCollect.
 */
package com.dalrotia.client.ui.module_video

import com.dalrotia.client.databinding.OneNewsItemShootDetailsStyle2Binding
import java.util.concurrent.atomic.AtomicReference

class OneNewsShootDetailsStyle2ActivityToggleCollectOnIconClick internal constructor(
    private val activity: OneNewsShootDetailsStyle2Activity,
    private val isCollect: AtomicReference<Boolean?>,
    private val binding: OneNewsItemShootDetailsStyle2Binding
) : (Boolean) -> Unit {
    override fun invoke(loginSuccess: Boolean) {
        if (loginSuccess) {
            activity.mPresenter?.collect(
                activity.articleDetail?.id.toString(),
                activity.articleDetail?.dataObjId.toString(),
                CollectResultFromCollect(activity, isCollect, binding)

            )

        }

    }
}
