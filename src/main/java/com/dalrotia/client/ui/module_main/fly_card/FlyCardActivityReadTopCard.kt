/*
 * A Runnable that stores the current top card in activity.mFlyCardItem. If flyCardItemView is
 * null, the field becomes null instead of keeping the previous card.
 */
package com.dalrotia.client.ui.module_main.fly_card

import com.blankj.utilcode.util.LogUtils

class FlyCardActivityReadTopCard(private val activity: FlyCardActivity) : Runnable {
    override fun run() {
        LogUtils.d("onPageSelected   ---   getTopItemByViewHolder")
        activity.mFlyCardItem = activity.flyCardItemView?.getTopFlyCardItem()
    }
}
