/*
 * On every repeat of the animation it is attached to, scrolls the owner activity's horizontal
 * scroll view back to its start, so a looping auto-scroll begins again from the left edge.
 */
package com.dalrotia.client.ui.module_shop

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class OneNewsOneShopHotelDetailActivityAutoScrollRepeatListener internal constructor(private val owner: OneNewsOneShopHotelDetailActivity): AnimatorListenerAdapter() {
    override fun onAnimationRepeat(animation: Animator) {
        owner.binding.horizontalScrollView.scrollTo(0, 0)
    }

}
